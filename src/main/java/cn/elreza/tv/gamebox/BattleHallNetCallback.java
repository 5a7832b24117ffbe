/*
 * Turns lobby network events into BattleHallActivity actions. A result of 200 in onErrorCode
 * completes lobby entry: it starts the emulator and ROM check, cancels the pending timeout
 * message, connects through BnetHelper, clears loading, shows the guide and notifies each
 * LobbyListener. Round-end reasons 202 and 1204 leave the lobby, and onRoomReady blurs the screen
 * and tells listeners the lobby was left. The activity is held weakly, and every activity action
 * is skipped once it has been collected.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.listener.RoomEventListener;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.tv.helper.BnetHelper;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;

import java.lang.ref.WeakReference;
import java.util.List;

public final class BattleHallNetCallback implements RoomEventListener {

    private WeakReference<BattleHallActivity> activityRef;

    public BattleHallNetCallback(BattleHallActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onDelayUpdated(CalviLioRoomDelay[] delays) {
    }

    @Override
    public final void onErrorCode(int result) {
        BattleHallActivity.logger.dd("onEnterLobbyRsp: %s", result);
        BattleHallActivity activity = this.activityRef.get();
        if (result == 200) {
            if (activity != null) {
                activity.checkInstalledEmulatorAndDownloadRoms();
                // Removing the 259 message stops BattleHallHandler from treating this entry as
                // timed out and closing the activity.
                activity.handler.removeMessages(259);
                BnetHelper.connectBnet(activity);
                activity.hideLoading();
                activity.showNoviceGuide();
                // A null observer list skips notification; otherwise listeners are called in list
                // order.
                List<LobbyListener> observers = activity.observers;
                if (observers != null) {
                    for (LobbyListener listener : observers) {
                        listener.onLobbyEntered();
                    }
                    return;
                }
                return;
            }
            return;
        } else if (result == 500 && activity != null) {
            activity.startWeixinScan();
        }
    }

    @Override
    public final void onRoundEnded(int reason) {
        BattleHallActivity.logger.ee("OnCalviLioEngineCallback.onError: %d", reason);
        // Only reasons 202 and 1204 act: the lobby is left first, then
        // BattleManager.handleErrorCode gets the same reason. Other reasons are only logged.
        switch (reason) {
            case 202:
            case 1204:
                BattleHallActivity activity = this.activityRef.get();
                if (activity != null) {
                    activity.leaveLobby();
                    BattleManager.handleErrorCode(activity, reason);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStatusChanged(int status) {
    }

    @Override
    public final void onTimeUpdated(long matchTime) {
    }

    @Override
    public final void onUserAdded(RoundUserInfo roomUserInfo) {
    }

    @Override
    public final void onUserJoined(RoundUserInfo roomUserInfo) {
    }

    @Override
    public final void onUserRemoved(RoundUserInfo roomUserInfo) {
    }

    @Override
    public final void onRoomClosed(int eid) {
    }

    @Override
    public final void onRoomReady() {
        BattleHallActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.showLoadingWithBlur();
            // Observers are told onLobbyLeft here, while the blurred loading overlay is up.
            List<LobbyListener> observers = activity.observers;
            if (observers != null) {
                for (LobbyListener listener : observers) {
                    listener.onLobbyLeft();
                }
            }
        }
    }
}
