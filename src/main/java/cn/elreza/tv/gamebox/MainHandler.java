package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;

import java.lang.ref.WeakReference;

/**
 * 主界面消息接收器
 */
final class MainHandler extends Handler {
    /**
     * Held weakly; messages that arrive after the activity is collected are dropped.
     */
    private WeakReference<MainActivity> activityRef;

    public MainHandler(MainActivity mainActivity) {
        this.activityRef = new WeakReference<MainActivity>(mainActivity);
    }

    @Override
    public final void handleMessage(Message message) {
        MainActivity mainActivity = this.activityRef.get();
        if (mainActivity != null) {
            switch (message.what) {
                // Only message 6 is handled. It proceeds via onLoadFinished when resources are ready,
                // and otherwise shows the retry tip with the message text as detail.
                case 6:
                    if (ResourceLoader.isResourceReady(mainActivity)) {
                        mainActivity.onLoadFinished();
                        return;
                    }
                    mainActivity.showNetworkError(mainActivity.getResources().getString(R
                            .string.ko_loading_failed_retry_tips), message.toString());
                    return;
                default:
                    return;
            }
        }
    }
}
