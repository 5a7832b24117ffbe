package cn.elreza.tv.gamebox;

import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

/**
 * Shows a changed nickname on the account screen; the change may arrive off the UI thread.
 */
final class AccountUserInfoChangeListener implements UserManager.OnUserInfoChangeListener {

    final AccountSettingActivity activity;

    AccountUserInfoChangeListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserInfoChange(UserInfoEntry userInfo) {
        activity.runOnUiThread(new NicknameUpdater(this));
    }
}
