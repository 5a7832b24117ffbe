/*
 * Posted by SettingUpdateDownloadListener when a matching local APK is found; it moves focus to
 * the activity's cancel button.
 */
package cn.elreza.tv.gamebox;

final class SettingUpdateFocusCancelRunnable implements Runnable {

    final SettingUpdateDownloadListener listener;

    final SettingUpdateActivity activity;

    SettingUpdateFocusCancelRunnable(SettingUpdateDownloadListener listener, SettingUpdateActivity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {

        this.activity.cancelButton.requestFocus();
    }
}
