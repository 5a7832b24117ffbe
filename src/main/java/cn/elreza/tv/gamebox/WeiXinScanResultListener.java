/*
 * Handles the outcome of a bind or login started by WeiXinScanActivity. It first removes message 1
 * from the static scanTimeoutHandler, then, if the activity is alive, either toasts an
 * authorization failure and restores the account for code 15, or clears loginCallback, restores
 * the account only for type 4 and applies setGamePadMode with the type.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class WeiXinScanResultListener implements UserManager.OnAccountOperateResultListener {
    public WeiXinScanResultListener(int bindType, WeiXinScanActivity activity) {
        type = bindType;
        activityRef = new WeakReference<WeiXinScanActivity>(activity);
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String message) {
        activity = activityRef.get();
        // 关闭定时器
        if (WeiXinScanActivity.scanTimeoutHandler != null) {
            WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
        }
        if (activity != null) {
            // 15 is the only code treated as failure; every other code, including unexpected ones,
            // takes the success branch.
            if (resultCode == 15) {
                // 授权失败,提示
                ToastUtils.showToast(activity, R.string.ko_account_auth_failure);
                activity.restoreAccount(type);
            } else {
                activity.loginCallback = null;
                if (type == 4) {
                    activity.restoreAccount(type);
                }
                activity.setGamePadMode(type);
            }
        }
    }

    private int type;
    WeiXinScanActivity activity;
    WeakReference<WeiXinScanActivity> activityRef;
}
