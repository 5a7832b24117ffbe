/*
 * WebChromeClient for DownLoadWebActivity whose alert and progress hooks defer to the platform
 * defaults, so JavaScript alerts and load progress behave as in a plain WebView.
 */
package cn.elreza.tv.gamebox;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DownLoadWebChromeClient extends WebChromeClient {
    final DownLoadWebActivity activity;

    private DownLoadWebChromeClient(DownLoadWebActivity activity) {
        this.activity = activity;
    }

    DownLoadWebChromeClient(DownLoadWebActivity downLoadWebActivity, byte b) {
        this(downLoadWebActivity);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning the superclass result leaves the alert to WebView's default handling.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
