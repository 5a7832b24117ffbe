/*
 * Posted 200 ms after a finished download. It clears focus on the cancel button and then requests
 * it, so the request starts from an unfocused button.
 */
package cn.elreza.tv.gamebox;

final class SettingUpdateRefocusCancelRunnable implements Runnable {

    final SettingUpdateDownloadListener listener;

    final SettingUpdateActivity activity;

    SettingUpdateRefocusCancelRunnable(SettingUpdateDownloadListener listener, SettingUpdateActivity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {

        this.activity.cancelButton.clearFocus();
        this.activity.cancelButton.requestFocus();
    }
}
