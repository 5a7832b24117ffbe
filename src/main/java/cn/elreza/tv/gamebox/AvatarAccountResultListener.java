/*
 * Sends the result of an avatar change back to the ModifyAvatarActivity it was built with. Success
 * is reported only when the code and the exact message both match; any other result is reported as
 * a failure.
 */
package cn.elreza.tv.gamebox;


import com.calvilio.user.sdk.UserManager;

/**
 * 修改账号返回结果
 */
final class AvatarAccountResultListener implements UserManager.OnAccountOperateResultListener {

    AvatarAccountResultListener(ModifyAvatarActivity activity) {
        this.activity = activity;
    }

    final ModifyAvatarActivity activity;

    @Override
    public void onAccountOperateResult(int pResultCode, String pMessage) {
        // Both checks must pass, so code 9 with any other message takes the failure path.
        if (pResultCode == 9 && "Modify userinfo success".equals(pMessage)) {
            ModifyAvatarActivity.onModifySuccess(activity);
        } else {
            switch (pResultCode){
                case 15:
                // For codes 15 and 16 the failure is reported first, and then startWeixinScan
                // runs.
                case 16:
                {
                    String pString =	 activity.getResources().getString(cn.elreza.ko.core.R.string.ko_weixin_re_login_tip);
                    ModifyAvatarActivity.onModifyError(activity);
                    activity.startWeixinScan();
                    break;
                }
                default:{
                    ModifyAvatarActivity.onModifyError(activity);
                    break;
                }
            }

        }
    }
}
