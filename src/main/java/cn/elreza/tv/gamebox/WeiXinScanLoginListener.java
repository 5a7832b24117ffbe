/*
 * Finishes WeiXinScanActivity when a UserManager account operation reports back, whatever the
 * result code; the activity is held weakly, so nothing happens once it has been collected.
 */
package cn.elreza.tv.gamebox;

import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class WeiXinScanLoginListener implements UserManager.OnAccountOperateResultListener {
    public WeiXinScanLoginListener(WeiXinScanActivity activity) {
        activityRef = new WeakReference<WeiXinScanActivity>(activity);
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String message) {
        if (activityRef != null) {
            WeiXinScanActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private WeakReference<WeiXinScanActivity> activityRef;
}
