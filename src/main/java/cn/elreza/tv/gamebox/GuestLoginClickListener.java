/*
 * Starts a guest login on click: a new AccountOperateListener is kept in the activity's helper
 * field and passed to UserManager, and a loading view is shown.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import com.calvilio.user.sdk.UserManager;

/**
 * 游客登录点击监听器
 */
final class GuestLoginClickListener implements View.OnClickListener {
    final AccountSettingActivity activity;

    GuestLoginClickListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.helper = new AccountOperateListener(this.activity);
        UserManager.getInstance().loginGuestAccount(this.activity.helper);
        this.activity.showLoading();
        // Message 1 is queued on the shared handler to arrive 5000 ms after the click.
        AccountSettingActivity.sharedHandler.sendEmptyMessageDelayed(1, 5000L);
    }
}
