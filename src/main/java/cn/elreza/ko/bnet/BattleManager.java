/*
 * Holds the process-wide state of one battle session around the engine SDK: lobby and room
 * membership, the round id, the room master, a map of players, the maximum delay, per-user win
 * counters and the server's score results. init2 must run first, since enterLobby2 does nothing on
 * an uninitialised engine; then enterLobby2, enterRoom2 and the exit methods drive the engine,
 * while BattleEngineListener writes back the ids and player changes the engine reports. Player
 * details and battle results come from two HTTP calls built here; their responses go to the given
 * callback and to BattleOverCallback, which passes the scores to setPlayerInfos. Registered
 * listeners receive the events, and several methods near the end only forward to others under
 * different names.
 */
package cn.elreza.ko.bnet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.elreza.ko.bnet.listener.RoomEventListener;
import cn.elreza.ko.bnet.request.OpenApiRequest;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;

import com.calvilio.engine.sdk.CalviLioEngine;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.user.sdk.UserManager;

import java.util.ArrayList;

public class BattleManager {
    static final Logger logger = Logger.getLogger(BattleManager.class);
    /**
     * Created on the first getInstance call; the constructor is private, so all code shares this
     * one object.
     */
    private static BattleManager instance = null;

    /**
     * Assigned only on the init2 call that actually initialises the engine; used as the context of
     * the detail requests in refreshPlayers and BattleEngineListener.
     */
    Context context;
    private BattleEngineListener engineListener;
    long roundId;
    int roomId;
    /**
     * User id of the room master from onRoomMasterChanged; isAllReady and isRoomMasterUser compare
     * against it.
     */
    int roomMasterId;
    int gameId;
    /**
     * Player removed by the latest leave event, or whatever setCurrentPlayer stored; exitRoom2 and
     * prepareContinue clear it.
     */
    RoundUserInfo currentPlayer;
    /**
     * SparseArray keeps its keys sorted, so index loops over this map run in ascending user-id
     * order.
     */
    SparseArray<RoundUserInfo> players = new SparseArray<>(10); // userid为key
    boolean isBattleStarted = false;
    /**
     * The last score array from setPlayerInfos and its non-null entries by user id; the map is
     * only added to here, so entries of earlier rounds stay until the same user id is overwritten.
     */
    private RoundUserScore[] playerInfoArray;
    private SparseArray<RoundUserScore> playerInfoMap = new SparseArray<>();
    /**
     * 0 means not yet measured; onRoomDelay only computes it while it is 0.
     */
    int maxDelay = 0;
    ArrayList<RoomEventListener> listeners = new ArrayList<>();
    /**
     * Win counters per user id for team A and team B, filled by setPlayerInfos in mode 0 and
     * cleared on room entry, change and exit.
     */
    private SparseIntArray teamACounts = new SparseIntArray();
    private SparseIntArray teamBCounts= new SparseIntArray();
    /**
     * Snapshot of the last distinct user-state array, so compareRoomStates can answer -1 for
     * repeats; null before the first update and after a room change or exit.
     */
    private CalviLioRoomUserState[] lastStates;

    private BattleManager() {

    }

    /**
     * Repeated calls add nothing: the SDK is initialised once and the engine listener registered
     * once. context is only set on the call that initialises the engine, so it stays null if the
     * engine was already initialised beforehand.
     */
    public final void init2(Application application) {
        if (!CalviLioEngine.getInstance().isInit()) {//查看是否初始化
            CalviLioEngine.getInstance().init(application);//初始化SDK
            context = application;//赋值上下文变量
        }
        if (engineListener == null) {
            engineListener = new BattleEngineListener(this);
            CalviLioEngine.getInstance().addCalviLioEngineListener(engineListener);
        }
    }

    /**
     * Unregisters and drops the listener so a later init2 registers a new one; player, room and
     * listener-list state is left as is.
     */
    public final void uninit2() {
        if (CalviLioEngine.getInstance().isInit()) {//查看是否初始化
            CalviLioEngine.getInstance().uninit();//反初始化SDK
        }
        if (engineListener != null) {
            CalviLioEngine.getInstance().removeCalviLioEngineListener(engineListener);
            engineListener = null;
        }
    }

    /**
     * Nothing happens while the engine is not initialised. gameId is stored before the user check,
     * so later detail requests send it even when no lobby was entered.
     */
    public final void enterLobby2(int gameId) {
        boolean initState = CalviLioEngine.getInstance().isInit();
        if (initState) {
            this.gameId = gameId;
            int userId = UserManager.getInstance().getLoginUserId();
            String pUserToken = UserManager.getInstance().getLoginUserToken();
            // A login user id of 0 or less is treated as no login: the lobby is not entered and
            // only a warning is logged.
            if (userId > 0) {
                CalviLioEngine.getInstance().enterLobby(1, userId, gameId, 1, pUserToken);
            } else {
                logger.ww("LoginUserId is invalid: %s", userId);
            }
        }
    }

    /**
     * The current room is left first while isInRoom() holds; roomId and players are not reset
     * here, exitRoom2 does that.
     */
    public final void exitLobby2() {
        if (isInRoom()) {
            CalviLioEngine.getInstance().exitRoom(this.roomId);
        }
        CalviLioEngine.getInstance().exitLobby();
        this.gameId = 0;
        isBattleStarted = false;
    }

    /**
     * roomId is not known yet; it arrives later through onEnterRoom. Win counters start over for
     * the new room.
     */
    public final void enterRoom2() {
        CalviLioEngine.getInstance().enterRoom(0);
        teamACounts.clear();
        teamBCounts.clear();
    }

    /**
     * Acts only while roomId is 0 or more; counters, snapshot and players are reset before the
     * engine call, and roomId becomes -1 so isInRoom() stays false until onEnterRoom reports the
     * new room.
     */
    public final void changeRoom() {
        if (this.roomId >= 0) {
            teamACounts.clear();
            teamBCounts.clear();
            lastStates = null;
            clearPlayers();
            logger.dd("Change room:%d", this.roomId);
            this.roomId = -1;
            CalviLioEngine.getInstance().changeRoom();
        }
    }

    /**
     * Clears everything tied to the room as well: counters, snapshot, players, maxDelay and
     * currentPlayer; roomId ends as -1, so a second call does nothing.
     */
    public final void exitRoom2() {
        if (this.roomId >= 0) {
            teamACounts.clear();
            teamBCounts.clear();
            lastStates = null;
            CalviLioEngine.getInstance().exitRoom(this.roomId);
            clearPlayers();
            this.roomId = -1;

            this.maxDelay = 0;
            this.currentPlayer = null;
        }
    }

    /**
     * The battle is marked stopped even outside a lobby; the engine is only told while in the
     * lobby, with the room id narrowed to short and a newly created score object.
     */
    public final void gameOver2() {
        isBattleStarted = false;
        if (CalviLioEngine.getInstance().isEnterLobby()) {
            CalviLioScore score = new CalviLioScore();
            CalviLioEngine.getInstance().gameOver((short) this.roomId, score);
        }
    }

    public final void clearCounts() {
        teamACounts.clear();
        teamBCounts.clear();
    }

    /**
     * Only positive ids count: both the initial 0 and the -1 set on leaving mean not in a room.
     */
    public final boolean isInRoom() {
        return roomId > 0;
    }

    public static boolean isInLobby() {
        return CalviLioEngine.getInstance().isEnterLobby();
    }

    public final int getRoomId() {
        return roomId;
    }

    /**
     * 通知MatchvsEngine准备就绪
     */
    public static void gameReady2() {
        CalviLioEngine.getInstance().gameReady();
    }

    /**
     * Needs at least two players, and every one except the room master must have isOnline set,
     * which updatePlayerState takes from state 1. E.g. master plus one guest with state 1 gives
     * true; a lone master gives false.
     */
    public final boolean isAllReady() {

        int playerSeatId = this.roomMasterId;
        SparseArray<RoundUserInfo> playerInfos = BattleManager.getInstance().getPlayers();
        int count = playerInfos.size();
        if (count > 1) {
            for (int i = 0; i < playerInfos.size(); i++) {
                RoundUserInfo roundUserInfo = playerInfos.valueAt(i);
                if (roundUserInfo.userID.getValue() != playerSeatId&&!roundUserInfo.isOnline){//不是房主的对局玩家逐一核对
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the team A counter only; a user with no entry gives 0, SparseIntArray's default.
     */
    public final int getWinCount(int pUserId) {
        return teamACounts != null ? teamACounts.get(pUserId) : 0;
    }

    /**
     * Returns the highest ping, or 0 for an empty array or when no ping is above 0.
     */
    public static int calcMaxDelay(CalviLioRoomDelay[] calviLioRoomDelays) {
        int maxDelay = 0;
        for (int i = 0; i < calviLioRoomDelays.length; i++) {
            if (calviLioRoomDelays[i].ping > maxDelay) {
                maxDelay = calviLioRoomDelays[i].ping;
            }
        }
        return maxDelay;
    }

    public static boolean isRoomMasterUser(int user_id) {
        return user_id == getInstance().roomMasterId;
    }

    public final SparseArray<RoundUserInfo> getPlayers() {
        return players;
    }

    /**
     * Re-keys the players by seat index; two players on one seat leave only the one with the
     * higher user id.
     */
    public final SparseArray<RoundUserInfo> getPlayersById() {
        SparseArray<RoundUserInfo> playersById = new SparseArray<>();
        for (int i = 0; i < players.size(); i++) {
            RoundUserInfo info = players.valueAt(i);
            playersById.put(info.seatIndex, info);
        }
        return playersById;
    }

    /**
     * The array follows the map's index order, so ascending user id.
     */
    public final RoundUserInfo[] getPlayerArray() {
        RoundUserInfo[] playerArray = new RoundUserInfo[players.size()];
        for (int i = 0; i < players.size(); i++) {
            playerArray[i] = players.valueAt(i);
        }
        return playerArray;
    }

    public final RoundUserInfo getPlayer(int userId) {
        return players.get(userId);
    }

    public final void putPlayer(int userId, RoundUserInfo player) {
        players.put(userId, player);
    }

    /**
     * The logged-in user's entry, or null until their details have been stored.
     */
    public final RoundUserInfo getMyPlayer() {
        return getPlayer(UserManager.getInstance().getLoginUserId());
    }

    /**
     * Only players already in the map change: online comes from state 1 and seat from role_id. The
     * put stores the same object under its own user id.
     */
    void updatePlayerState(CalviLioRoomUserState userSate) {
        RoundUserInfo p = this.getPlayer(userSate.user_id);
        if (p != null) {
            p.isOnline = userSate.state == 1;
            p.seatIndex = userSate.role_id;
            this.players.put(p.userID.getValue(), p);
        }
    }

    /**
     * 找到该state，该state状态为离开游戏
     *
     * @param userSates
     */
    public static CalviLioRoomUserState findMissingState(CalviLioRoomUserState[] userSates) {
        SparseArray<CalviLioRoomUserState> statesSparseArray = new SparseArray<>();
        for (int i = 0; i < userSates.length; i++) {
            statesSparseArray.put(userSates[i].user_id, userSates[i]);
        }
        SparseArray<RoundUserInfo> playersInfoSparseArray = BattleManager.getInstance().getPlayers();
        // Only a shorter list can contain a departure; the first stored player (lowest user id)
        // absent from it is returned as a state rebuilt from the stored seat and online flag. E.g.
        // stored 3, 5 and 8 with states for 3 and 8 return a state for 5.
        if (playersInfoSparseArray.size() > userSates.length) {
            for (int i = 0; i < playersInfoSparseArray.size(); i++) {
                RoundUserInfo info = playersInfoSparseArray.valueAt(i);
                CalviLioRoomUserState aliveState = statesSparseArray.get(info.userID.getValue());
                if (aliveState == null) {
                    CalviLioRoomUserState missing = new CalviLioRoomUserState();
                    missing.role_id = info.seatIndex;
                    missing.state = info.isOnline ? 1 : 0;
                    missing.user_id = info.userID.getValue();
                    return missing;
                }
            }
        }
        return null;
    }

    /**
     * 找到该state，该state状态变为就绪
     *
     * @param userSates
     */
    public static CalviLioRoomUserState findReadyState(CalviLioRoomUserState[] userSates) {
        SparseArray<CalviLioRoomUserState> statesSparseArray = new SparseArray<>();
        for (int i = 0; i < userSates.length; i++) {
            statesSparseArray.put(userSates[i].user_id, userSates[i]);
        }
        SparseArray<RoundUserInfo> playersInfoSparseArray = BattleManager.getInstance().getPlayers();
        if (playersInfoSparseArray.size() == userSates.length) {//每一位都要对上就绪的请求
            for (int i = 0; i < playersInfoSparseArray.size(); i++) {
                RoundUserInfo info = playersInfoSparseArray.valueAt(i);
                CalviLioRoomUserState aliveState = statesSparseArray.get(info.userID.getValue());
                if(aliveState != null) {
                    int selfReadyState = info.isOnline ? 1 : 0;
                    // Only a change from stored not-online to state 1 is returned, the first in
                    // user-id order; a player going back from 1 to another state is never
                    // reported. E.g. stored 5 not online with incoming state 1 returns that state.
                    if (aliveState.state == 1 && selfReadyState != aliveState.state) {
                        return aliveState;
                    }
                }
            }
        }
        return null;
    }

    //比较新的用户状态和旧的是否一致

    /**
     * 比较保存的状态和当前的状态：未变化返回-1；玩家列表为空返回0；人数增加返回1；人数减少返回2；人数相同返回3。
     *
     * @param pResultUserStates
     * @return -1, 0, 1, 2 or 3
     */
    public final int compareRoomStates(CalviLioRoomUserState[] pResultUserStates) {

        // On the first call lastStates is null and isSame decides whether that counts as a change.
        boolean updated = !CalviLioRoomUserState.isSame(pResultUserStates, lastStates);
        if (updated) {//有更新
            for (int i = 0; i < pResultUserStates.length; i++) {
                CalviLioRoomUserState state = pResultUserStates[i];
                logger.dd("user_id:%s  role_id:%s  state:%s", state.user_id, state.role_id, state.state);
            }
            // The snapshot is a new array, so it does not depend on the caller's array object; the
            // state objects inside are shared, not copied.
            lastStates = new CalviLioRoomUserState[pResultUserStates.length];
            System.arraycopy(pResultUserStates, 0, lastStates, 0, pResultUserStates.length);
            // Compares against players as stored now, before the caller applies the change.
            return getStatesEqualState(pResultUserStates, players);
        } else {
            return -1;//未更新则不比较。
        }
    }

    /**
     * Only counts are compared, never ids: one player swapped for another keeps the length and
     * returns 3.
     */
    private static int getStatesEqualState(CalviLioRoomUserState[] pResultUserStates, SparseArray<RoundUserInfo> players) {
        if (players.size() == 0) {
            return 0;//旧状态为空时。来新玩家只可能是进入。 用0表示有新玩家。
        } else if (pResultUserStates.length > players.size()) {//新的
            return 1;
        } else if (pResultUserStates.length < players.size()) {//旧的
            return 2;
        }
        return 3;
    }

    public final void setCurrentPlayer(RoundUserInfo player) {
        currentPlayer = player;
    }

    public final RoundUserInfo getCurrentPlayer() {
        return currentPlayer;
    }

    public final void clearCurrentPlayer() {
        currentPlayer = null;
    }

    public final void clearLastStates() {
        lastStates = null;
    }

    private void clearPlayers() {
        if (players != null) {
            players.clear();
        }
    }

    /**
     * 战斗匹配信息
     *
     * @param mode        为0时累计胜场
     * @param playerInfos
     */
    public final void setPlayerInfos(int mode, RoundUserScore[] playerInfos) {
        // The array is kept as given; null entries are skipped for the map but stay in the array.
        this.playerInfoArray = playerInfos;
        for (int i = 0; i < playerInfos.length; i++) {
            RoundUserScore p = playerInfos[i];
            if(p != null) {
                playerInfoMap.put(p.userId.getValue(), p);
            }
        }

        // winners starts at 1 and is not reset per player, so a player with none of scoreA, scoreB
        // or scoreC equal to 1 takes the previous player's result, and scoreC gives 3, which
        // raises neither counter. E.g. a first player with scoreA 1 gains a team A win, and a
        // following player with all three at 0 gains one too.
        if(mode == 0) {
            int winners = 1;
            for (RoundUserScore player : playerInfoArray) {
                if (player != null) {
                    if (player.scoreA.getValue() == 1) {
                        winners = 0;
                    } else if (player.scoreB.getValue() == 1) {
                        winners = 1;
                    } else if (player.scoreC.getValue() == 1) {
                        winners = 3;
                    }

                    if (winners == 0) {
                        int winCount = teamACounts.get(player.userId.getValue()) + 1;
                        teamACounts.put(player.userId.getValue(), winCount);
                    }
                    if (winners == 1) {
                        int winCount = teamBCounts.get(player.userId.getValue()) + 1;
                        teamBCounts.put(player.userId.getValue(), winCount);
                    }
                }
            }
        }
    }

    public final RoundUserScore getPlayerScore(int userId) {
        return playerInfoMap.get(userId);
    }

    public final RoundUserScore[] getPlayerInfos() {
        return playerInfoArray;
    }

    public final SparseArray<RoundUserScore> getPlayerInfoMap() {
        return playerInfoMap;
    }

    /**
     * Creates the shared instance on the first call and returns it afterwards.
     */
    public final static BattleManager getInstance() {
        if (instance == null) {
            instance = new BattleManager();
        }
        return instance;
    }


    /**
     * A listener already in the list is not added again, so it gets each event once.
     */
    public synchronized final void addListener(RoomEventListener roomEventListener) {
        if (!listeners.contains(roomEventListener)) {
            listeners.add(roomEventListener);
        }
    }

    public synchronized final void removeListener(RoomEventListener roomEventListener) {
        if (listeners.contains(roomEventListener)) {
            listeners.remove(roomEventListener);
        }
    }

    /**
     * Fan-out helpers for callers in this package; listeners are called in registration order.
     */
    void notifyNewUser(RoundUserInfo player) {
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                listeners.get(i).onUserJoined(player);
            }
        }
    }

    void notifyUsersLoaded(int code) {
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
            for (int i = 0; i < listenerCount; i++) {
                listeners.get(i).onStatusChanged(code);
            }
        }
    }

    /**
     * The member list of the entered room is loaded: the listeners get the room id (onRoomClosed
     * takes the entered room id, -1 meaning the entry failed).
     */
    void refreshRoomMembers(int roomId) {
        logger.dd("refreshRoomMembers:%d", roomId);
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onRoomClosed(roomId);
        }
    }

    /**
     * Loads the details of the players in the room again; the listeners get status 0 when done.
     */
    public final void refreshPlayers() {
        // Requests every stored user id again with RoomUsersCallback mode 0 and no states; nothing
        // is sent when the map is empty.
        Integer[] userIds = new Integer[players.size()];
        for (int i = 0; i < players.size(); i++) {
            userIds[i] = players.keyAt(i);
        }
        if (userIds.length > 0) {
            requestBattleDetail(context, new RoomUsersCallback(null, 0), userIds);
        }
    }

    /**
     * A continue needs a partner still in the room.
     */
    public final boolean isContinueAllowed() {
        return players.size() > 1;
    }

    /**
     * The next round starts from scratch: no battle running, no departed player.
     */
    public final void prepareContinue() {
        isBattleStarted = false;
        currentPlayer = null;
    }

    /**
     * The round is over on the engine before its score is reported.
     */
    public final void prepareReport() {
        gameOver2();
    }

    /**
     * From here on, most methods forward to the numbered ones or to getters under other names.
     */
    public final void uninit() {
        uninit2();
    }

    public static void gameReady() {
        gameReady2();
    }

    public final void sendReady() {
        gameReady2();
    }

    public final void leaveRoom() {
        exitRoom2();
    }

    public final RoundUserInfo[] getPlayerList() {
        return getPlayerArray();
    }

    public final SparseArray<RoundUserInfo> getRoomPlayers() {
        return getPlayers();
    }

    public final RoundUserInfo getPlayerByUserId(int userId) {
        return getPlayer(userId);
    }

    public final RoundUserInfo getDefaultPlayer() {
        return getMyPlayer();
    }

    public final RoundUserScore[] getRoundScores() {
        return getPlayerInfos();
    }

    public static KORequestWorker<?> reportScore(Activity activity, int gameId, int roomId, long roundId, long[] scores, int escape) {
        return reportBattleOver(activity, gameId, roomId, roundId, scores, escape);
    }

    public final long getRoundId() {
        return roundId;
    }

    public final int getRoomMasterId() {
        return roomMasterId;
    }

    public final boolean isBattleStarted() {
        return isBattleStarted;
    }

    public final int getMaxDelay() {
        return maxDelay;
    }

    public final void resetMaxDelay() {
        maxDelay = 0;
    }

    /**
     * GET request carrying the login user, token and the gameId stored by enterLobby2; ids are
     * comma-joined, e.g. 3 and 7 become "3,7". The worker is returned after the request has been
     * started.
     */
    public static KORequestWorker<?> requestBattleDetail(Context context, BattleDetailCallback callback, Integer... pUserIds) {
        OpenApiRequest req = new OpenApiRequest("getbattledetail.do");
        req.put("userid", String.valueOf(UserManager.getInstance().getLoginUserId()));
        req.put("token", UserManager.getInstance().getLoginUserToken());
        req.put("gameid", String.valueOf(BattleManager.getInstance().gameId));
        req.put("userids", TextUtils.join(",", pUserIds));
        KORequestWorker<RoundUserInfo[]> worker = new KORequestWorker<RoundUserInfo[]>();
        worker.buildRequestParams2Json = false;
        worker.isResponseEncrypted = false;
        worker.doGetRequest(context, req, RoundUserInfo[].class, callback);
        return worker;
    }

    /**
     * scores needs at least four entries: indexes 0 to 2 go out as scorea, scoreb and scorec,
     * index 3 as ext0. The POST result goes to BattleOverCallback, which holds the activity
     * weakly.
     */
    public static KORequestWorker<?> reportBattleOver(Activity activity, int gameId, int roomId, long roundId, long[] scores, int escape) {
        OpenApiRequest request = new OpenApiRequest("battle_over.do");

        request.put("userid", String.valueOf(UserManager.getInstance().getLoginUserId()));
        request.put("token", UserManager.getInstance().getLoginUserToken());
        request.put("gameid", String.valueOf(gameId));
        request.put("roomid", String.valueOf(roomId));
        request.put("roundid", String.valueOf(roundId));
        request.put("scorea", String.valueOf(scores[0]));
        request.put("scoreb", String.valueOf(scores[1]));
        request.put("scorec", String.valueOf(scores[2]));
        request.put("ext0", String.valueOf(scores[3]));
        request.put("escape", String.valueOf(escape));

        KORequestWorker<RoundUserScore[]> worker = new KORequestWorker<RoundUserScore[]>();
        worker.buildRequestParams2Json = false;
        worker.isResponseEncrypted = false;
        worker.doPostRequest(activity, request, RoundUserScore[].class, new BattleOverCallback(activity));
        return worker;
    }

    /**
     * 全局统一错误处理
     *
     * @param activity
     * @param errcode
     */
    public static void handleErrorCode(Context activity, int errcode) {
        // Only 1204 is handled, logged as a lost server connection: the lobby is left, exitRoom2
        // then clears the room state, and the screen is finished when the context is an Activity;
        // other codes do nothing.
        switch (errcode) {
            case 1204:
                logger.ee("Lose connection with server: %s", errcode);
                BattleManager.getInstance().exitLobby2();
                BattleManager.getInstance().exitRoom2();
                if (activity instanceof Activity) {
                    Activity act = (Activity) activity;
                    if (act != null) {
                        act.finish();
                    }
                }
                break;
        }
    }
}
