/*
 * Handler callback that drives the main activity's loading status text from numbered messages.
 * Messages 1 and 3 show download start and percentage and re-arm the activity's timeout, 2 and 5
 * toast a download or upgrade failure, 4 finishes the activity, and 0, 2, 5 and 6 refresh the hint
 * view. Returning false lets the owning Handler also process each message.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.elreza.ko.util.ToastUtil;

/**
 * Handler callback for status messages.
 */
final class StatusHandlerCallback implements Handler.Callback {
    final MainActivity activity;
    StatusHandlerCallback(MainActivity act) {
        activity = act;
    }

    /**
     * Refresh loading hint.
     */
    private void refreshHintView() {
        // Does nothing once splashDone is set. Otherwise the update is wrapped in
        // beginStatusUpdate and endStatusUpdate, and the animated hint shows only when there is a
        // start image and no game launch.
        if (!activity.splashDone) {
            MainActivity.beginStatusUpdate(activity);
            if (activity.hasStartImage && !activity.gameLaunch) {
                activity.statusText.setVisibility(View.VISIBLE);
                activity.statusText.setTextColor(activity.getResources().getColor(R.color.yellow_hei));
                activity.statusText.setBackgroundResource(R.drawable.status_bg_new);
                activity.statusText.setText(R.string.load_download_hint);
                activity.statusText.startAnimation(AnimationUtils.loadAnimation(activity,
                        R.anim.anim_dance));
            } else {
                activity.statusText.setVisibility(View.GONE);
            }
            MainActivity.endStatusUpdate(activity);
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // 开始下载.
                activity.statusText.setTextColor(activity.getResources().getColor(
                        R.color.status_downloading));
                activity.statusText.setBackgroundResource(R.drawable.status_bg);
                activity.statusText.setText(R.string.loading_download);
                activity.scheduleTimeout();
            }
            break;
            case 3: {
                // 下载进度.
                activity.statusText.setTextColor(activity.getResources().getColor(
                        R.color.status_downloading));
                activity.statusText.setBackgroundResource(R.drawable.status_bg);
                // The percentage comes from arg1, so arg1 = 42 displays the download text followed
                // by 42%.
                activity.statusText.setText(activity.getString(R.string.loading_download)
                        + msg.arg1 + "%");
                activity.scheduleTimeout();
            }
            break;
            case 2:
                // Pending message 6 is removed so that a queued refresh does not run again after
                // this failure refresh.
                activity.handler.removeMessages(6);
                ToastUtil.show(activity, R.string.failure_download);
                refreshHintView();
                break;
            case 5:
                activity.handler.removeMessages(6);
                ToastUtil.show(activity, R.string.failure_upgrade);
                refreshHintView();
                break;
            case 4:
                activity.finish();
                break;
            case 6:
                refreshHintView();
                break;
            // Message 0 also clears any pending 6 before refreshing.
            case 0:
                activity.handler.removeMessages(6);
                refreshHintView();
                break;
            default:
                break;
        }
        return false;
    }
}
