/*
 * Scans a directory for game files via GameManager.scanLocalFiles2, off the UI thread. It then
 * posts the resulting list to the UI thread through FileListUpdateRunnable, which hands it to
 * FileBrowserActivity.onGameFilesLoaded.
 */
package cn.elreza.tv.gamebox;

import java.util.List;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.DownloadInfo;

final class FileLoadRunnable implements Runnable {
	final FileBrowserActivity activity;
	private String path;

	public FileLoadRunnable(FileBrowserActivity fileBrowserActivity, String path) {
		this.activity = fileBrowserActivity;
		this.path = path;
	}

	public final void run() {
		List<DownloadInfo> files = GameManager.getInstance().scanLocalFiles2(this.path);
		this.activity.runOnUiThread(new FileListUpdateRunnable(this, files));
	}
}
