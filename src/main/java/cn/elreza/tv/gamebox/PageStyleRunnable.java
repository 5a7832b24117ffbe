package cn.elreza.tv.gamebox;

final class PageStyleRunnable implements Runnable {
	final DownLoadWebViewClient owner;

	PageStyleRunnable(DownLoadWebViewClient owner) {
		this.owner = owner;
	}

	/**
	 * Posted 50 ms after a load error to reset the container background.
	 */
	public final void run() {
		this.owner.activity.container.setBackgroundResource(2130837584);
	}
}
