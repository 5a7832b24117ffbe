/*
 * Sends the result of a nickname change back to ModifyNickNameActivity. Success is reported only
 * when code 9 arrives with the exact success message, and every other result is reported as a
 * failure. For codes 15 and 16 the failure is reported before a new Weixin scan starts.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import com.calvilio.user.sdk.UserManager;

/**
 * Account listener
 */
final class NickNameAccountResultListener implements UserManager.OnAccountOperateResultListener {

    NickNameAccountResultListener(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    final ModifyNickNameActivity activity;

    @Override
    public void onAccountOperateResult(int pResultCode, String pMessage) {
        if (pResultCode == 9 && "Modify userinfo success".equals(pMessage)) {
            ModifyNickNameActivity.onModifySuccess(activity);
        } else {
            switch (pResultCode) {
                case 15:
                case 16:
                    String pString = activity.getResources().getString(R.string.ko_weixin_re_login_tip);
                    ModifyNickNameActivity.onModifyError(activity);
                    activity.startWeixinScan();
                    break;
                default:
                    ModifyNickNameActivity.onModifyError(activity);
                    break;
            }

        }
    }
}
