/*
 * Reacts to room events for the level-mode activity. A status change cancels the pending 3009
 * message and then shows the level result or, when retryCount is 2, releases the room and
 * finishes. A game start sets finishing and starts the room game if loading is still set. A
 * leaving player replaces selfPlayer and refreshes the list, and a round end fails the level and,
 * on error 1204, leaves room and lobby. The ready, error, join, add and close callbacks do
 * nothing.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.util.SparseArray;

import cn.elreza.ko.bnet.BNetEvents;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.user.sdk.UserManager;

import java.lang.ref.WeakReference;

final class LevelModeRoomListener implements BNetEvents.RoomEventListener {
    /**
     * Held weakly so room callbacks do not keep the activity from being garbage-collected.
     */
    private WeakReference<FbaBNetLevelModeActivity> activityRef;

    public LevelModeRoomListener(FbaBNetLevelModeActivity emulatorActivity) {
        activityRef = new WeakReference<FbaBNetLevelModeActivity>(emulatorActivity);
    }

    @Override
    public final void onRoomReady() {

    }

    @Override
    public final void onStatusChanged(int status) {
        FbaBNetLevelModeActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Without the handler the message calls below would throw NullPointerException, so the
        // event is dropped.
        if (activity.timeoutHandler == null) {
            return;
        }
        activity.timeoutHandler.removeMessages(3009);
        // retryCount holds the last value stored by LevelModeReportListener. Only 2 ends the
        // activity; every other value, including the initial one, shows result 1.
        if(activity.retryCount!=2){
            activity.showLevelResult(1);
        }else {
            activity.releaseRoom();
            activity.finish();
        }
    }

    @Override
    public final void onGameStart(long roundID) {
        FbaBNetLevelModeActivity emulatorActivity = activityRef.get();
        if (emulatorActivity != null) {
            emulatorActivity.finishing = true;
            // The room game is started only while loading is set, and the pending 3007 message is
            // removed first so it cannot fire after the start.
            if (emulatorActivity.loading) {
                emulatorActivity.timeoutHandler.removeMessages(3007);
                emulatorActivity.startRoomGame();
            }
            // Battle stats carry the login user, the game id and the number of players in the room
            // at start.
            if (emulatorActivity.mGame != null) {
                SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayers();
                StatReporter.reportGameBattle(emulatorActivity, UserManager.getInstance().getLoginUserId(),
                        emulatorActivity.mGame.getGameId(), players.size());
            }
        }
    }

    @Override
    public final void onErrorCode(final int errorCode) {
    }

    @Override
    public final void onDelayUpdated(CalviLioRoomDelay[] delays) {
        FbaBNetLevelModeActivity activity = activityRef.get();
        if (activity != null) {
            activity.updatePings(delays);
        }
    }

    @Override
    public final void onUserRemoved(RoundUserInfo smartPlayer) {
        FbaBNetLevelModeActivity.LOGGER.dd("onPlayerLeave():%s", smartPlayer == null ? null : smartPlayer.userID.getValue());
        FbaBNetLevelModeActivity activity = activityRef.get();
        if (activity != null) {
            if (smartPlayer == null) {
                return;
            }
            // The leaving player is stored in selfPlayer before the list is refreshed, and a toast
            // names that player by nickname.
            activity.selfPlayer = smartPlayer;
            activity.refreshPlayers();
            ToastUtils.showToast(activity, R.string.ko_bnet_player_exit, new Object[]{smartPlayer.nickName});
        }
    }

    @Override
    public final void onUserJoined(RoundUserInfo smartPlayer) {
    }

    @Override
    public final void onUserAdded(RoundUserInfo smartPlayer) {
    }

    @Override
    public final void onRoomClosed(int errorCode) {

    }

    @Override
    public final void onRoundEnded(int errorCode) {
        FbaBNetLevelModeActivity.LOGGER.ee("onError: %d", errorCode);
        FbaBNetLevelModeActivity activity = activityRef.get();
        if (activity != null) {
            // The level fails for every error code. Only 1204 also leaves room and lobby, shows
            // the reconnect hint and posts 3005 after 2 seconds to reapply scaling.
            activity.onLevelFailed();
            if (errorCode == 1204) {
                BattleManager.getInstance().exitRoom2();
                BattleManager.getInstance().exitLobby2();
                activity.showResultHint(R.string.ko_reconnect_failed_back_to_hall);
                activity.timeoutHandler.sendEmptyMessageDelayed(3005, 2000);
            }
        }
    }
}
