/*
 * Posted from onCancelled of SettingUpdateDownloadListener. It clears and requests focus on the
 * download button so the user can start again.
 */
package cn.elreza.tv.gamebox;

final class SettingUpdateStartFocusRunnable implements Runnable {

    final SettingUpdateDownloadListener listener;

    final SettingUpdateActivity activity;

    SettingUpdateStartFocusRunnable(SettingUpdateDownloadListener listener, SettingUpdateActivity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {

        this.activity.downloadButton.clearFocus();
        this.activity.downloadButton.requestFocus();
    }
}
