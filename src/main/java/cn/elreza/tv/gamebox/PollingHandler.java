/*
 * Steps the video activity forward or backward repeatedly and also delivers hide-controls and seek
 * messages. A start call steps once immediately, and 500 ms later the matching message steps
 * again. While its flag is set, that message reposts itself every 60 ms. pollScheduled blocks a
 * second start until a stop call clears it. The activity is held weakly, so messages that arrive
 * after it is collected are dropped.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class PollingHandler extends Handler {

    public static final int MSG_HIDE_CONTROLS = 257;
    public static final int MSG_SEEK_PROGRESS_CHANGED = 258;
    public static final int MSG_STOP_PROGRESS_POLLING = 259;
    public static final int MSG_STOP_BUFFER_POLLING = 260;

    private boolean progressPolling = false;
    private boolean bufferPolling = false;
    private boolean pollScheduled = false;

    private WeakReference<GameVideoActivity> activityRef;

    public PollingHandler(GameVideoActivity activity) {
        activityRef = new WeakReference<GameVideoActivity>(activity);
    }

    public void stopProgressPolling() {
        bufferPolling = false;
        pollScheduled = false;
        // Removing the queued message ends the forward-step chain before its next step.
        removeMessages(MSG_STOP_PROGRESS_POLLING);
    }

    public void stopBufferPolling() {
        progressPolling = false;
        pollScheduled = false;
        // Removing the queued message ends the backward-step chain before its next step.
        removeMessages(MSG_STOP_BUFFER_POLLING);
    }

    public void startProgressPolling() {
        // Ignored while a chain is already scheduled, so repeated start calls do not stack extra
        // message chains.
        if (!pollScheduled) {
            GameVideoActivity activity = activityRef.get();
            if (null != activity) {
                activity.stepForward();
                progressPolling = true;
                pollScheduled = true;
                sendEmptyMessageDelayed(MSG_STOP_PROGRESS_POLLING,
                        500);
            }
        }
    }

    public void startBufferPolling() {
        if (!pollScheduled) {
            GameVideoActivity activity = activityRef.get();
            if (null != activity) {
                activity.stepBackward();

                bufferPolling = true;
                pollScheduled = true;
                sendEmptyMessageDelayed(MSG_STOP_BUFFER_POLLING,
                        500);
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        GameVideoActivity activity = activityRef.get();
        if (null == activity) {
            return;
        }

        int what = msg.what;
        int arg1 = msg.arg1;
        switch (what) {
            case MSG_HIDE_CONTROLS:
                activity.hideControls();
                break;

            case MSG_SEEK_PROGRESS_CHANGED:
                //Seek changed by user, cancel.
                if (activity.seeking == false) {
                    activity.seekToPercent(arg1);
                }
                break;

            case MSG_STOP_PROGRESS_POLLING:
                activity.stepForward();
                // Each step reposts after 60 ms while the flag is set, so after the first 500 ms
                // the rate is about 1000 / 60 ≈ 16 steps per second.
                if (progressPolling) {
                    sendEmptyMessageDelayed(MSG_STOP_PROGRESS_POLLING,
                            60);
                }
                break;

            case MSG_STOP_BUFFER_POLLING:
                activity.stepBackward();

                if (bufferPolling) {
                    sendEmptyMessageDelayed(MSG_STOP_BUFFER_POLLING,
                            60);
                }
                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }
}
