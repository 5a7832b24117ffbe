/*
 * Posted by SettingUpdateDownloadListener when an update check leaves the download button shown;
 * it gives that button focus.
 */
package cn.elreza.tv.gamebox;

final class SettingUpdateFocusDownloadRunnable implements Runnable {

    final SettingUpdateDownloadListener listener;

    final SettingUpdateActivity activity;

    SettingUpdateFocusDownloadRunnable(SettingUpdateDownloadListener listener, SettingUpdateActivity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {

        this.activity.downloadButton.requestFocus();
    }
}
