/*
 * Switches DownLoadWebActivity's download button between a confirm state and a no-result state. It
 * touches views, so it must run on the UI thread.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import cn.elreza.ko.core.R;

final class DownloadButtonUpdater implements Runnable {
    final DownLoadWebActivity activity;
    private final boolean show;

    DownloadButtonUpdater(DownLoadWebActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void run() {
        this.activity.downloadButton.setText(this.show ? R.string.ko_confirm_download : R.string.ko_download_btn_no_result);
        // With show true the button takes focus and the tips appear. Otherwise focus moves to the
        // WebView.
        if (this.show) {
            this.activity.downloadButton.setFocusable(true);
            this.activity.downloadButton.requestFocus();
            // INVISIBLE below hides the tips but keeps their layout space.
            this.activity.tipsLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.downloadButton.clearFocus();
        this.activity.webView.requestFocus();
        this.activity.tipsLayout.setVisibility(View.INVISIBLE);
    }
}
