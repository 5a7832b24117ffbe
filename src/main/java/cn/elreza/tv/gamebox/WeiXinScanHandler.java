/*
 * Scan timeout handler for WeiXinScanActivity. On message 1, if the activity is alive and still
 * holds a loginCallback, it drops that callback, shows a bind-failed toast when the waiting type
 * given at construction is 0 or a login-failed toast for any other type, and finishes the
 * activity.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class WeiXinScanHandler extends Handler {
    public WeiXinScanHandler(WeiXinScanActivity activity, int waitingType) {
        activityRef = new WeakReference<WeiXinScanActivity>(activity);
        type = waitingType;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        WeiXinScanActivity activity = activityRef.get();
        switch (message.what) {
            case 1:
                // A null loginCallback means the result was already handled, for example
                // WeiXinScanResultListener clears it on a code other than 15, so a late timeout
                // does nothing.
                if (activity != null && activity.loginCallback != null) {
                    // 超时,丢弃登录回调
                    activity.loginCallback = null;
                    // 提示绑定或登录失败
                    if (type == 0) {
                        ToastUtils.showToast(activity, R.string.ko_weixin_bind_failed);
                    } else {
                        ToastUtils.showToast(activity, R.string.ko_weixin_login_failed);
                    }
                    // 退出Activity
                    activity.finish();
                }
                break;
        }
    }

    WeakReference<WeiXinScanActivity> activityRef;
    private int type = 0;
}
