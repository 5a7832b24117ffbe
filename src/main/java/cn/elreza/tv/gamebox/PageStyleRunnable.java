/*
 * Sets the activity container's background to a drawable resource, and must run on the UI thread.
 */
package cn.elreza.tv.gamebox;

final class PageStyleRunnable implements Runnable {
	final DownloadWebViewClient owner;

	PageStyleRunnable(DownloadWebViewClient owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.activity.container.setBackgroundResource(2130837584);
	}
}
