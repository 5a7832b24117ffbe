/*
 * Thread body that waits 10 seconds and then posts PageLoadTimeoutTask to the UI thread.
 */
package cn.elreza.tv.gamebox;

import android.webkit.WebView;

final class PageLoadTimeoutWaiter implements Runnable {
    final DownLoadWebViewClient client;
    private final WebView view;

    PageLoadTimeoutWaiter(DownLoadWebViewClient downLoadWebViewClient, WebView webView) {
        this.client = downLoadWebViewClient;
        this.view = webView;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
        }
        this.client.activity.runOnUiThread(new PageLoadTimeoutTask(this, this.view));
    }
}
