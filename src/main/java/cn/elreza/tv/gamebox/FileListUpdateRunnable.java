package cn.elreza.tv.gamebox;

import java.util.List;

final class FileListUpdateRunnable implements Runnable {
	final FileLoadRunnable owner;
	final List files;

	FileListUpdateRunnable(FileLoadRunnable owner, List files) {
		this.owner = owner;
		this.files = files;
	}

	/**
	 * Runs on the UI thread and passes the scanned list to onGameFilesLoaded.
	 */
	public final void run() {
		FileBrowserActivity.onGameFilesLoaded(this.owner.activity, this.files);
	}
}
