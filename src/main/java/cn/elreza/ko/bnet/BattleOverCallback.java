/*
 * Handles the server's answer to the battle-over report. Failures reach the manager's listeners as
 * a status code, while a success records the scores and, half a second later, requests details for
 * the room's players and the departed one. The activity is held weakly, and no handler reaches
 * listeners or schedules anything once it has been collected.
 */
package cn.elreza.ko.bnet;

import android.app.Activity;
import android.os.Handler;
import android.util.SparseArray;

import cn.elreza.ko.bnet.listener.RoomEventListener;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BattleOverCallback extends SimpleRequestCallback {
    private WeakReference<Activity> activityRef;
    public BattleOverCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Request errors reach listeners as status 3.
     */
    @Override
    public final void onRequestError(int actionId, String pErrMsg) {
        super.onRequestError(actionId, pErrMsg);
        Activity activity = activityRef.get();
        if (activity != null) {
            ArrayList<RoomEventListener> listeners = BattleManager.getInstance().listeners;
            int listenerCount = listeners.size();
            if (listenerCount > 0) {
                for (int i = 0; i < listenerCount; i++) {
                    RoomEventListener listener = listeners.get(i);
                    listener.onStatusChanged(3);
                }
            }
        }
    }

    /**
     * The server's response code is forwarded unchanged as the status.
     */
    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        Activity activity = activityRef.get();
        if (activity != null) {
            int errcode = response.code;
            ArrayList<RoomEventListener> listeners = BattleManager.getInstance().listeners;
            int listenerCount = listeners.size();
            if (listenerCount > 0) {
                for (int i = 0; i < listenerCount; i++) {
                    RoomEventListener listener = listeners.get(i);
                    listener.onStatusChanged(errcode);
                }
            }
        }
    }

    @Override
    public final void onResponseSucceed(Object pData) {
        Response response = (Response<RoundUserScore[]>) pData;
        Activity activity = activityRef.get();
        if (activity != null && response !=null && response.data != null) {

            // Mode 0 also adds this round's wins to the team counters.
            BattleManager.getInstance().setPlayerInfos(0, (RoundUserScore[]) response.data);

            SparseArray<RoundUserInfo> playerInfos = BattleManager.getInstance().getPlayers();
            int playerCount = playerInfos.size();
            RoundUserScore[] battleUsers = (RoundUserScore[]) response.data;
            int scoreUserCount = battleUsers.length;
            RoundUserInfo currentPlayer = BattleManager.getInstance().getCurrentPlayer();
            // Sized by the number of score entries; stored players fill it in user-id order up to
            // that size, and leftover slots stay null.
            Integer[] userIds = new Integer[scoreUserCount];//拉取到的请求数量
            for (int i = 0; i < playerCount; i++) {//playerInfos

                if ( i < userIds.length) {
                    userIds[i] = playerInfos.valueAt(i).userID.getValue();
                }
            }
            // The departed player kept in currentPlayer takes the first free slot, if there is
            // one. E.g. two scores, one stored player and a departed player give [stored,
            // departed].
            if(currentPlayer != null) if(playerCount<userIds.length )
                userIds[playerCount] = currentPlayer.userID.getValue();
            // new Handler() binds to the calling thread's Looper; after 500 ms DelayedEnterTask
            // sends the detail request on that thread.
            new Handler().postDelayed(new DelayedEnterTask(this, activity, userIds), 500);

        }
    }
}
