/*
 * WebChromeClient for DownLoadWebActivity's page. Both overrides call straight through to the base
 * class, so alerts and progress behave as the platform's default.
 */
package cn.elreza.tv.gamebox;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DownloadChromeClient extends WebChromeClient {
	final DownLoadWebActivity activity;

	private DownloadChromeClient(DownLoadWebActivity activity) {
		this.activity = activity;
	}

	/**
	 * This constructor forwards to the private one.
	 */
	DownloadChromeClient(DownLoadWebActivity activity, byte unused) {
		this(activity);
	}

	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	public final void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
	}
}
