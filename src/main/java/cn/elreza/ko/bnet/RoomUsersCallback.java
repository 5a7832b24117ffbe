/*
 * Merges a loaded list of round users into BattleManager's player table. With room user states,
 * each loaded user is matched by user id to take its seat from role_id, its online flag from state
 * 1, isMe from the logged-in id and isWinner from the room master id. Mode 0 then refreshes room
 * members, and mode 1 reports the user who was not yet in players. Without room states, seats come
 * from the stored player of the same id or else from the current player, and BattleManager is told
 * the users are loaded.
 */
package cn.elreza.ko.bnet;

import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;

import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.user.sdk.UserManager;

public final class RoomUsersCallback extends BattleDetailCallback {
    private int mode = 0;

    private CalviLioRoomUserState[] roomUsers;

    /**
     * calviLioRoomUserStates may be null, which picks the second branch of onDetailLoaded. mode 0
     * refreshes room members afterwards; mode 1 reports one newly joined user.
     */
    public RoomUsersCallback(CalviLioRoomUserState[] calviLioRoomUserStates, int mode) {
        this.roomUsers = calviLioRoomUserStates;
        this.mode = mode;
    }

    @Override
    public void onDetailLoaded(Response<RoundUserInfo[]> result) {
        BattleManager.logger.d("OnRequestUsersCallback onResponseSucceed:" + result.dataJson.toString());
        // A null data array skips everything, including the mode callbacks and notifyUsersLoaded.
        if (result.data != null) {
            if (roomUsers != null) {
                RoundUserInfo newUser = null;
                for (RoundUserInfo user : result.data) {
                    for (int i = 0; i < roomUsers.length; i++) {
                        CalviLioRoomUserState roomUser = roomUsers[i];
                        // Matching is by numeric id, and a loaded user with no matching room state
                        // keeps its own seat and flags but is still stored.
                        if (user.userID != null && roomUser.user_id == user.userID.getValue()) {
                            user.seatIndex = roomUser.role_id;
                            if (roomUser.state == 1) {
                                user.isOnline = true;
                            }

                            if (UserManager.getInstance().getLoginUserId() == roomUser.user_id) {
                                user.isMe = true;
                            }
                            //如果用户id为房主id 则为当前房间房主
                            if (user.userID.getValue() == BattleManager.getInstance().getRoomMasterId()) {
                                user.isWinner = true;
                            }
                        }
                    }
                    // players is checked before putPlayer below, so a user counts as new only if
                    // absent before this response. If several are new the last one wins, and
                    // newUser stays null when none is.
                    if (mode == 1 && BattleManager.getInstance().players.get(user.userID.getValue()) == null) {
                        //记录新加入的用户，稍后回调
                        newUser = user;
                    }
                    BattleManager.getInstance().putPlayer(user.userID.getValue(), user);
                }

                if (mode == 0) {
                    BattleManager.getInstance().refreshRoomMembers(BattleManager.getInstance().roomId);
                }

                if (mode == 1) {
                    BattleManager.getInstance().notifyNewUser(newUser);
                }


            } else {
                RoundUserInfo myUser = BattleManager.getInstance().getMyPlayer();

                for (int i = 0; i < result.data.length; i++) {

                    RoundUserInfo user = result.data[i];

                    RoundUserInfo oldTemp = BattleManager.getInstance().getPlayer(user.userID.getValue());

                    if (user.userID.getValue() == BattleManager.getInstance().getRoomMasterId()) {
                        user.isWinner = true;
                    }

                    if (myUser != null && user.userID.getValue() == myUser.userID.getValue()) {
                        user.seatIndex = myUser.seatIndex;
                        user.isMe = true;
                    }


                    RoundUserInfo temp = BattleManager.getInstance().getCurrentPlayer();
                    // An already stored player keeps its seat, overriding any seat copied from
                    // myUser above; otherwise the current player's seat is used. Example: user 7
                    // stored with seat 2 keeps seat 2, while an unseen user 9 takes the current
                    // player's seatIndex.
                    if (oldTemp != null) {
                        user.seatIndex = oldTemp.seatIndex;
                        BattleManager.getInstance().putPlayer(user.userID.getValue(), user);
                    } else {
                        user.seatIndex = temp.seatIndex;
                        BattleManager.getInstance().putPlayer(user.userID.getValue(), user);
                    }
                }
                BattleManager.getInstance().notifyUsersLoaded(0);

            }
        }
    }

    @Override
    public void onRequestError(int errCode, String errMsg) {
        super.onRequestError(errCode, errMsg);
        BattleManager.logger.d("OnRequestUsersCallback pErrMsg:" + errMsg);
    }

    @Override
    public void onResponseFailure(Response result) {
        super.onResponseFailure(result);
        BattleManager.logger.d("OnRequestUsersCallback onResponseSucceed:" + result.rawJson);
    }
}
