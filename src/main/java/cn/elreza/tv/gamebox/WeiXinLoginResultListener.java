/*
 * Handles the result of the guest login started from WeiXinOperateResultActivity: it removes
 * pending message 1 from the shared static resultTimeoutHandler, then finishes the activity if it
 * still exists. The result code and message are not examined, so success and failure end the same
 * way.
 */
package cn.elreza.tv.gamebox;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class WeiXinLoginResultListener implements UserManager.OnAccountOperateResultListener {
    public WeiXinLoginResultListener(WeiXinOperateResultActivity activity) {
        activityRef = new WeakReference<WeiXinOperateResultActivity>(activity);
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String message) {
        activity = activityRef.get();
        // 关闭定时器
        if (WeiXinOperateResultActivity.resultTimeoutHandler != null) {
            WeiXinOperateResultActivity.resultTimeoutHandler.removeMessages(1);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    WeiXinOperateResultActivity activity;
    WeakReference<WeiXinOperateResultActivity> activityRef;
}
