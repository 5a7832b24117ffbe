/*
 * Waits five seconds on its own thread, then posts StopLoadingRunnable to the UI thread. An
 * interrupt ends the wait early but still posts.
 */
package cn.elreza.tv.gamebox;

import android.webkit.WebView;

final class PageDelayRunnable implements Runnable {
	final DownloadWebViewClient owner;
	final WebView webView;

	PageDelayRunnable(DownloadWebViewClient owner, WebView webView) {
		this.owner = owner;
		this.webView = webView;
	}

	public final void run() {
		try {
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
		}

		this.owner.activity.runOnUiThread(new StopLoadingRunnable(this));
	}
}
