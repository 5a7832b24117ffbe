/*
 * Runs on the UI thread after the page-load wait. If the page never marked itself loaded and
 * extraValue is set, it stops the page, shows extraValue in the address view and navigates there.
 */
package cn.elreza.tv.gamebox;

import android.text.TextUtils;
import android.webkit.WebView;

final class PageLoadTimeoutTask implements Runnable {
    final PageLoadTimeoutWaiter waiter;
    private final WebView view;

    PageLoadTimeoutTask(PageLoadTimeoutWaiter pageLoadTimeoutWaiter, WebView webView) {
        this.waiter = pageLoadTimeoutWaiter;
        this.view = webView;
    }

    @Override
    public final void run() {
        // Page did not load its check script in time: fall back to the extra URL
        if (this.waiter.client.pageLoading && !TextUtils.isEmpty(this.waiter.client.activity.extraValue)) {
            this.view.stopLoading();
            // Clearing pageLoading first stops later pending timeout tasks from repeating the
            // fallback.
            this.waiter.client.pageLoading = false;
            this.waiter.client.activity.urlView.setText(this.waiter.client.activity.extraValue);
            this.waiter.client.activity.navigateTo(this.waiter.client.activity.extraValue);
        }
    }
}
