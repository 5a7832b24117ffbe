/*
 * Timeout handler for WeiXinOperateResultActivity: on message 1 it clears the activity's
 * loginCallback field, and other codes are ignored. The activity is held weakly, so a message
 * arriving after it is collected does nothing.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class WeiXinResultHandler extends Handler {
    public WeiXinResultHandler(WeiXinOperateResultActivity activity) {
        activityRef = new WeakReference<WeiXinOperateResultActivity>(activity);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        WeiXinOperateResultActivity activity = activityRef.get();
        if (activity != null) {
            switch (message.what) {
                case 1:
                    // 超时,丢弃登录回调
                    activity.loginCallback = null;
                    break;
            }
        }
    }

    WeakReference<WeiXinOperateResultActivity> activityRef;
}
