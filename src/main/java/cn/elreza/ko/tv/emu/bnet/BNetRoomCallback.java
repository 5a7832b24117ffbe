/*
 * Forwards room events to the level-mode prepare screen, held weakly so that callbacks after the
 * activity is gone are ignored. Room entry results go to onEnterRoomSuccess or onEnterRoomFailed.
 * Joins and removals refresh the player status, and seat updates set each slot's ready mark. The
 * round-start time callback cancels the pending launch fallback, then launches the game, and
 * round-end codes go to BattleManager.handleErrorCode.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.util.SparseArray;

import cn.elreza.ko.bnet.BNetEvents;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;

import java.lang.ref.WeakReference;

public final class BNetRoomCallback implements BNetEvents.RoomEventListener {

    private WeakReference<BNetLevelModePrepareActivity> activityRef;

    public BNetRoomCallback(BNetLevelModePrepareActivity activity) {
        this.activityRef = new WeakReference<BNetLevelModePrepareActivity>(activity);
    }

    @Override
    public final void onRoomReady() {

    }

    @Override
    public final void onStatusChanged(int pStatus) {

    }

    @Override
    public final void onTimeUpdated(long pRoundId) {
        BNetLevelModePrepareActivity.logger6.dd("onGameStart:pRoundID:" + pRoundId);
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            // 3007 is removed first, so the 12000 ms fallback queued by the start dialog does not
            // launch the game a second time.
            activity.handler3.removeMessages(3007);
            activity.dismissLoading();
            activity.launchGame();
        }
    }

    @Override
    public final void onUserJoined(RoundUserInfo pPlayer) {
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            activity.updatePlayerStatus();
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
        BNetLevelModePrepareActivity.logger6.dd("onPlayerLeave() :" + (pPlayer == null ? null : pPlayer.userID.getValue()));
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            if (pPlayer != null) {
                // Only another player's departure is toasted with their nickname; a null player or
                // oneself gets only the refresh below.
                if (!pPlayer.isMe) {
                    SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
                    if (activity.roomStarting && players.size() == 1) {
                        boolean isWinner = pPlayer.isWinner;
                    }
                    ToastUtils.showToast(activity, R.string.ko_bnet_player_leave, pPlayer.nickName);
                }
            }
            // The player status is refreshed on every removal, as long as the activity still
            // exists.
            activity.updatePlayerStatus();
        }
    }

    @Override
    public final void onRoomClosed(int pRoomID) {
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            // -1 marks a failed room entry, as in BNetPrepareRoomCallback.
            if (pRoomID != -1) {
                activity.onEnterRoomSuccess();
            } else {
                activity.onEnterRoomFailed();
            }
        }
    }

    @Override
    public final void onUserAdded(RoundUserInfo pPlayer) {
        BNetLevelModePrepareActivity activity = activityRef.get();
        BNetLevelModePrepareActivity.logger6.dd("pPlayer role id:" + pPlayer.seatIndex);
        if (activity != null) {
            // seatIndex is 1-based, so seat 1 maps to playerItems[0]; isOnline sets that slot's
            // ready mark.
            activity.playerItems[pPlayer.seatIndex-1].setReady(pPlayer.isOnline);
        }
    }

    @Override
    public final void onRoundEnded(int pErrorCode) {
        BNetLevelModePrepareActivity activity = activityRef.get();
        if (activity != null) {
            // Round-end codes are passed on unchanged; no code triggers a room exit here.
            BattleManager.handleErrorCode(activity, pErrorCode);
        }
    }
}
