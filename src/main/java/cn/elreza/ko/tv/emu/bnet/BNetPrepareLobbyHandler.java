/*
 * Dispatches message codes for the matching screen to BNetPrepareActivity: entry and match
 * timeouts, single-play preparation and start, battle start, and leaving the match. The activity
 * is held weakly, so messages that arrive after it is collected are ignored.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class BNetPrepareLobbyHandler extends Handler {

    private WeakReference<BNetPrepareActivity> activityRef;

    public BNetPrepareLobbyHandler(BNetPrepareActivity activity) {
        this.activityRef = new WeakReference<BNetPrepareActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        BNetPrepareActivity activity = activityRef.get();
        if (activity != null) {
            switch (msg.what) {
                // Codes 2000 and 2001 are swapped by BNetPrepareRoomCallback.onRoomClosed: on a
                // valid room id it removes 2000 and queues 2001 for 5000 ms later.
                case 2000:
                    activity.onEnterRoomTimeout();
                    break;
                case 2001:
                    activity.onMatchTimeout();
                    break;
                case 2002:
                    activity.onReadyToSinglePlay();
                    break;
                case 2003:
                    activity.startSinglePlay();
                    break;
                case 2004:
                    activity.startBattle();
                    break;
                case 3005:
                    activity.exitMatch();
                    break;
                default:
                    break;
            }
        }
        // The base Handler call runs for every message, whether or not a case matched.
        super.handleMessage(msg);
    }


}
