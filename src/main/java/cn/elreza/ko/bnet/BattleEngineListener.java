/*
 * Receives the engine's lobby, room, game and delay events and turns them into updates of the
 * BattleManager it was built with and into calls on that manager's listener list. Most handlers
 * log the event, store a value such as the room id, round id, room master or maximum delay, and
 * then loop over the listeners in registration order. Room membership changes are the core path:
 * the new user-state array is compared with the last one, and the result decides whether player
 * details are requested from the server, a departed player is removed, or a player who became
 * ready is reported. Several handlers reach the manager through BattleManager.getInstance() as
 * well as through the stored field; both name the same object because BattleManager's private
 * constructor is only called from getInstance.
 */
package cn.elreza.ko.bnet;

import cn.elreza.ko.bnet.listener.RoomEventListener;
import cn.elreza.ko.bnet.bean.RoundUserInfo;

import com.calvilio.engine.sdk.ICalviLioEngineListener;
import com.calvilio.engine.sdk.bean.CalviLioLoginRsp;
import com.calvilio.engine.sdk.bean.CalviLioRoom;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.protocol.CalviLioBundle;

import java.util.ArrayList;

public final class BattleEngineListener implements ICalviLioEngineListener {

    /**
     * The manager whose fields these handlers write; init2 passes itself in.
     */
    final BattleManager battleManager;
    public BattleEngineListener(BattleManager battleManager) {
        this.battleManager = battleManager;
    }

    /**
     * Every rtn value is forwarded to each listener's onErrorCode, with no filtering here.
     */
    @Override
    public final void onEnterLobbyRsp(CalviLioLoginRsp msg) {
        BattleManager.logger.dd("onEnterLobbyRsp:%d", msg.rtn);
        ArrayList<RoomEventListener> listeners = this.battleManager.listeners;
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                RoomEventListener listener = listeners.get(i);
                listener.onErrorCode(msg.rtn);
            }
        }
    }

    /**
     * Leaving the lobby reaches listeners as onRoomReady; no manager state is reset here, since
     * exitLobby2 does that on the calling side.
     */
    @Override
    public final void onExitLobby() {
        BattleManager.logger.dd("onExitLobby");
        ArrayList<RoomEventListener> listeners = this.battleManager.listeners;
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                RoomEventListener listener = listeners.get(i);
                listener.onRoomReady();
            }
        }
    }

    /**
     * Once this id is positive, isInRoom() turns true and onRoomUsersChanged starts processing
     * membership events.
     */
    @Override
    public final void onEnterRoom(int roomID) {
        BattleManager.logger.dd("onEnterRoom:%d", roomID);
        battleManager.roomId = roomID;
    }

    /**
     * Records the new master and sets that player's isWinner flag; if the master is not yet in the
     * player map, only the id is stored. The put writes the same object back under the same key.
     */
    @Override
    public final void onRoomMasterChanged(int newRoomMasterId) {
        battleManager.roomMasterId = newRoomMasterId;
        RoundUserInfo player = battleManager.getPlayer(newRoomMasterId);
        if (player != null) {
            player.isWinner = true;
            BattleManager.getInstance().putPlayer(newRoomMasterId, player);
        }
    }

    @Override
    public final void onRoomUsersChanged(final CalviLioRoomUserState[] pResultUserStates) {
        BattleManager.logger.dd("onRoomUsersChanged: %s", pResultUserStates.length);
        // Membership events are ignored until onEnterRoom has stored a positive room id.
        if (BattleManager.getInstance().isInRoom()) {

            // Gives -1 when the array matches the last snapshot, otherwise a code from comparing
            // its length with the stored player count: e.g. 3 states with 2 stored players give 1,
            // 1 state with 2 players gives 2.
            int states = battleManager.compareRoomStates(pResultUserStates);

            switch (states) {
                case -1:
                    BattleManager.logger.dd("STATES_NO_CHANGE");
                    break;
                case 0://加入新玩家
                    BattleManager.logger.dd("onEnterGameRoom: %s", pResultUserStates.length);
                    // No stored players yet, so details are requested for every user id in the new
                    // list, with RoomUsersCallback mode 0.
                    Integer[] pUserIds = new Integer[pResultUserStates.length];
                    for (int i = 0; i < pResultUserStates.length; i++) {
                        pUserIds[i] = pResultUserStates[i].user_id;
                    }
                    BattleManager.requestBattleDetail(this.battleManager.context, new RoomUsersCallback(pResultUserStates, 0), pUserIds);
                    break;
                case 1://有新增加入
                    BattleManager.logger.dd("onPlayersJoin: %s", pResultUserStates.length);
                    // The request covers every user in the list, not only the newcomers, and is
                    // tagged with mode 1.
                    Integer[] joinedUserIds = new Integer[pResultUserStates.length];
                    for (int i = 0; i < pResultUserStates.length; i++) {
                        joinedUserIds[i] = pResultUserStates[i].user_id;
                    }
                    BattleManager.requestBattleDetail(this.battleManager.context, new RoomUsersCallback(pResultUserStates, 1), joinedUserIds);
                    break;
                case 2://有离开
                    // findMissingState reads the stored map, so it runs while the departed player
                    // is still in it; it only finds someone when the map holds more players than
                    // the new array.
                    CalviLioRoomUserState missingState = BattleManager.findMissingState(pResultUserStates);
                    // Refreshes online flag and seat of each remaining player already in the map;
                    // ids not in the map are skipped.
                    for (int i = 0; i < pResultUserStates.length; i++) {
                        battleManager.updatePlayerState(pResultUserStates[i]);
                    }
                    BattleManager.logger.dd("onPlayerLeave():%s", missingState == null ? null : missingState.user_id);
                    // The departed player is taken out of the map but kept in currentPlayer, so
                    // listeners and the later score handling in BattleOverCallback can still reach
                    // it.
                    if(missingState != null) {
                        battleManager.currentPlayer = BattleManager.getInstance().getPlayer(missingState.user_id);
                        BattleManager manager = BattleManager.getInstance();
                        int missingUserId = missingState.user_id;
                        manager.currentPlayer = manager.players.get(missingUserId);
                        manager.players.remove(missingUserId);
                    }
                    // When no missing player was found, listeners receive whatever currentPlayer
                    // already held, which may be null.
                    ArrayList<RoomEventListener> listeners = battleManager.listeners;
                    int listenerCount = listeners.size();
                    if (listenerCount > 0) {
                        for (int i = 0; i < listenerCount; i++) {
                            RoomEventListener listener = listeners.get(i);
                            listener.onUserRemoved(battleManager.currentPlayer);
                        }
                    }
                    break;
                case 3://有玩家点了就绪/取消就绪
                    // findReadyState compares the states against the stored isOnline flags, so it
                    // must run before updatePlayerState overwrites them; after the update no
                    // change would be found.
                    CalviLioRoomUserState readyState = BattleManager.findReadyState(pResultUserStates);
                    if(readyState != null){
                        BattleManager.logger.dd("onPlayerReady():%s", readyState.role_id);
                        BattleManager.getInstance().updatePlayerState(readyState);
                        // Looked up after the update, so listeners see the player with the new
                        // online flag and seat.
                        RoundUserInfo readyUser = battleManager.getPlayer(readyState.user_id);
                        ArrayList<RoomEventListener> readyListeners = battleManager.listeners;
                        int readyListenerCount = readyListeners.size();
                        if (readyListenerCount > 0) {
                            for (int i = 0; i < readyListenerCount; i++) {
                                RoomEventListener listener = readyListeners.get(i);
                                listener.onUserAdded(readyUser);
                            }
                        }
                    }
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onGameOver(CalviLioScore pScore) {

    }

    /**
     * Marks the battle as running and keeps the round id for getRoundId; listeners receive that
     * round id through onTimeUpdated.
     */
    @Override
    public final void onGameStart(long pRoundId) {
        BattleManager.logger.dd("onGameStart:%d", pRoundId);
        battleManager.isBattleStarted = true;
        battleManager.roundId = pRoundId;
        ArrayList<RoomEventListener> listeners = battleManager.listeners;
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                RoomEventListener listener = listeners.get(i);
                listener.onTimeUpdated(pRoundId);
            }
        }
    }

    @Override
    public final void onRoomListChanged(int pRoomInfoListNum, int pNtotalRoomPlayerNum, CalviLioRoom pRoom) {

    }

    @Override
    public final void onRoomDetailChanged(CalviLioRoom roomInfo) {

    }

    /**
     * Engine errors reach listeners as onRoundEnded with the raw code; no manager state changes.
     */
    @Override
    public final void onError(int pErrorCode) {
        ArrayList<RoomEventListener> listeners = battleManager.listeners;
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                RoomEventListener listener = listeners.get(i);
                listener.onRoundEnded(pErrorCode);
            }
        }
    }

    @Override
    public final void onRoomDelay(CalviLioRoomDelay[] calviLioRoomDelays) {
        for (int i = 0; i < calviLioRoomDelays.length; i++) {
            BattleManager.logger.dd("onRoomDelay():%d ping: %s", i, calviLioRoomDelays[i].ping);
        }
        // The maximum is computed only while the stored value is 0, so it keeps the first nonzero
        // peak until resetMaxDelay or exitRoom2 clears it; e.g. pings 40, 120 and 80 store 120,
        // while all-zero pings leave 0 and the next report tries again.
        if (BattleManager.getInstance().getMaxDelay() == 0) {
            int maxDelay = BattleManager.calcMaxDelay(calviLioRoomDelays);
            battleManager.maxDelay = maxDelay;
        }
        // Listeners get every delay report, whether or not the maximum was recomputed.
        ArrayList<RoomEventListener> listeners = battleManager.listeners;
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                RoomEventListener listener = listeners.get(i);
                listener.onDelayUpdated(calviLioRoomDelays);
            }
        }
    }

    @Override
    public final void onDataReceived(int i, CalviLioBundle calviLioBundle) {

    }

    @Override
    public final void onDataReceived(int i, byte[] bytes) {

    }
}
