/*
 * Hides the loading indicator of an AccountSettingActivity when a message with what equal to 1
 * arrives, ignoring other codes. The activity is held only weakly, so a message delivered after it
 * has been collected does nothing.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class AccountSettingHandler extends Handler {
    public AccountSettingHandler(AccountSettingActivity activity) {
        activityRef = new WeakReference<AccountSettingActivity>(activity);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        activity = activityRef.get();
        if (activity != null) {
            switch (message.what) {
                case 1:
                    activity.hideLoading();
                    break;
            }
        }
    }

    WeakReference<AccountSettingActivity> activityRef;
    private AccountSettingActivity activity;
}
