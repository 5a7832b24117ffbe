/*
 * Refreshes the account settings screen when the user SDK reports an account operation result,
 * whatever the result code or message. The activity is held weakly, so a collected activity is
 * skipped.
 */
package cn.elreza.tv.gamebox;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class AccountOperateListener implements UserManager.OnAccountOperateResultListener {
    WeakReference<AccountSettingActivity> activityRef;
    private AccountSettingActivity activity;
    public AccountOperateListener(AccountSettingActivity accountSettingActivity) {
        activityRef = new WeakReference<AccountSettingActivity>(accountSettingActivity);
    }

    @Override
    public final void onAccountOperateResult(int result, String errorMsg) {
        activity = activityRef.get();
        if (activity != null) {
            activity.refreshAccountInfo();
            activity.helper = null;
            activity.hideLoading();
            // Drops any pending what==1 message on the shared handler so it is not delivered after
            // this result has been handled.
            AccountSettingActivity.sharedHandler.removeMessages(1);
        }
    }
}
