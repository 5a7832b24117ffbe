/*
 * Turns room events into match progress for the matching screen, reaching the activity through a
 * weak reference. Entering a room records its id and swaps the entry timeout for a match timeout.
 * The match succeeds once BattleManager lists exactly two players, which is checked both on entry
 * and on each join. Player removals and round-end codes are forwarded to the activity.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.util.SparseArray;

import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.BNetEvents;
import cn.elreza.ko.bnet.bean.RoundUserInfo;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;

import java.lang.ref.WeakReference;

public final class BNetPrepareRoomCallback implements BNetEvents.RoomEventListener {
    private WeakReference<BNetPrepareActivity> activityRef;

    public BNetPrepareRoomCallback(BNetPrepareActivity activity) {
        this.activityRef = new WeakReference<BNetPrepareActivity>(activity);
    }

    @Override
    public final void onRoomReady() {

    }

    @Override
    public final void onStatusChanged(int pStatus) {

    }

    @Override
    public final void onTimeUpdated(long pRoundId) {

    }

    @Override
    public final void onUserJoined(RoundUserInfo pPlayer) {
        BNetPrepareActivity activity = activityRef.get();
        if (activity != null) {
            SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
            // Exactly two players completes the match; any other count leaves the activity
            // waiting.
            if (players.size() == 2) {
                activity.onMatchSuccess();
            }
        }
    }

    @Override
    public final void onDelayUpdated(CalviLioRoomDelay[] pUsersDelay) {

    }

    @Override
    public final void onErrorCode(int errorCode) {

    }

    @Override
    public final void onUserRemoved(RoundUserInfo pPlayer) {
        BNetPrepareActivity.logger7.dd("onPlayerReady: %s", pPlayer.userID.getValue());
        BNetPrepareActivity activity = activityRef.get();
        if (activity != null) {
            // Every removed player is reported the same way, because no check is made on who left.
            activity.onMatchedPlayerExit();
        }
    }

    @Override
    public final void onRoomClosed(int pRoomID) {
        BNetPrepareActivity activity = activityRef.get();
        if (activity != null) {
            // A room id of -1 means entry failed; only an error is logged, and no message is
            // removed or sent.
            if (pRoomID != -1) {
                activity.matchedRoomId = pRoomID;
                activity.handler4.removeMessages(2000);
                // With entry done, the 2000 entry timeout is removed and message 2001 is queued,
                // giving the match 5000 ms before it times out.
                activity.handler4.sendEmptyMessageDelayed(2001, 5000);
                SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
                if (players.size() == 2) {
                    activity.onMatchSuccess();
                }
            } else {
                BNetPrepareActivity.logger7.e("Enter room failed.");
            }
        }
    }

    @Override
    public final void onUserAdded(RoundUserInfo pPlayer) {

    }

    @Override
    public final void onRoundEnded(int pErrorCode) {
        BNetPrepareActivity.logger7.ee("pErrorCode: %s", pErrorCode);
        // For error -4 the room is left through exitRoom2 before the code is handled. This exit
        // happens even if the activity is already gone.
        if (pErrorCode == -4) {
            BattleManager.getInstance().exitRoom2();
        }
        BNetPrepareActivity activity = activityRef.get();
        if (activity != null) {
            BattleManager.handleErrorCode(activity, pErrorCode);
        }
    }
}
