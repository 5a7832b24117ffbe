/*
 * Routes message codes posted to it to the level-mode prepare activity. It holds the activity only
 * through a weak reference, so queued messages do not keep a finished screen alive.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class BNetPrepareActivityHandler extends Handler {

    private WeakReference<BNetLevelModePrepareActivity> activityRef;

    public BNetPrepareActivityHandler(BNetLevelModePrepareActivity activity) {
        activityRef = new WeakReference<BNetLevelModePrepareActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        // get() returns null once the activity has been collected; the switch is then skipped and
        // only the base handler runs.
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            switch (msg.what) {
                case 2000:
                    activity.onEnterRoomTimeout();
                    break;
                case 2005:
                    // Only 2005 reads a payload: arg1 is passed to onPlayerExit, while the other
                    // codes use just msg.what.
                    activity.onPlayerExit(msg.arg1);
                    break;
                case 3007:
                    activity.launchGame();
                    break;
                case 3014:
                    activity.requestStartGame();
                    break;
                default:
                    break;

            }
        }
        super.handleMessage(msg);
    }
}
