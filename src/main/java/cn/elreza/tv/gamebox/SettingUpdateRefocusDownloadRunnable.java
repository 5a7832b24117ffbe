/*
 * Posted after a download error. It clears and re-requests focus on the download button, so the
 * retry layout starts with that button focused.
 */
package cn.elreza.tv.gamebox;

final class SettingUpdateRefocusDownloadRunnable implements Runnable {

    final SettingUpdateDownloadListener listener;

    final SettingUpdateActivity activity;

    SettingUpdateRefocusDownloadRunnable(SettingUpdateDownloadListener listener, SettingUpdateActivity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {

        this.activity.downloadButton.clearFocus();
        this.activity.downloadButton.requestFocus();
    }
}
