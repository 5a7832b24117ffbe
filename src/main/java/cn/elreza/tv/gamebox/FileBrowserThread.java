/*
 * Thread that runs the given Runnable and holds the FileBrowserActivity it serves.
 */
package cn.elreza.tv.gamebox;

final class FileBrowserThread extends Thread {
	final FileBrowserActivity activity;

	FileBrowserThread(FileBrowserActivity activity, Runnable runnable) {
		super(runnable);
		this.activity = activity;
	}
}
