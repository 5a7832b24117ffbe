/*
 * Manages DownLoadWebActivity's WebView loads. On each navigation it decides whether the
 * downloader is exposed to JavaScript as game. Around each page load it toggles the loading view
 * and whether the download button can take focus. Each page start launches a PageLoadTimeoutWaiter
 * thread, and the pageLoading flag, cleared when a check.js resource loads, tells the later
 * timeout task whether the page counts as loaded.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

final class DownLoadWebViewClient extends WebViewClient {
    final DownLoadWebActivity activity;
    /**
     * Once false, it stays false for this client's lifetime, because nothing here sets it back to
     * true.
     */
    boolean pageLoading = true;

    public DownLoadWebViewClient(DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link opens in this WebView instead of an external browser; only pages of the start
        // and spare sites get the downloader bridge.
        String host = Uri.parse(url).getHost();
        // A null host removes the bridge. Hosts must match exactly, so a subdomain of the start
        // host does not match.
        if (host != null && (host.equals(Uri.parse(activity.startUrl).getHost()) || host.equals(Uri.parse(activity.extraValue).getHost()))) {
            view.addJavascriptInterface(activity.downloader, "game");
        } else {
            view.removeJavascriptInterface("game");
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        DownLoadWebActivity.logger.d("onPageStarted : " + url);
        super.onPageStarted(view, url, favicon);
        this.activity.downloadButton.setFocusable(false);
        this.activity.loadingView.setVisibility(View.VISIBLE);
        DownLoadWebActivity.startLoadingAnimation(this.activity.loadingView);
        // One waiter thread starts per page start, so several timeout checks can be pending if
        // pages start in quick succession.
        new Thread(new PageLoadTimeoutWaiter(this, view)).start();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        DownLoadWebActivity.logger.d("onPageFinished : " + url);
        super.onPageFinished(view, url);
        this.activity.downloader.setPageUrl(url);
        this.activity.downloadButton.setFocusable(true);
        this.activity.downloadButton.requestFocus();
        this.activity.loadingView.clearAnimation();
        this.activity.loadingView.setVisibility(View.GONE);
        // The script reports through the game bridge whether an element with id
        // game_list_first_view exists on the finished page.
        this.activity.webView.loadUrl("javascript:window.game.finish(document.getElementById('game_list_first_view') != null);");
        view.clearCache(true);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        DownLoadWebActivity.logger.d("onLoadResource : " + url);
        // A URL containing js/check.js marks the page as loaded for the timeout check, even before
        // onPageFinished.
        if (!TextUtils.isEmpty(url) && url.contains("js/check.js")) {
            this.pageLoading = false;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        DownLoadWebActivity.logger.e("errorCode :" + failingUrl);
        // After an error the button stays unfocusable until a later onPageFinished restores it.
        this.activity.downloadButton.setFocusable(false);
    }
}
