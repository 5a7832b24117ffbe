/*
 * Handles the battle report reply for a BattleNoticeManager. It stores the MatchResult array on
 * the manager and starts the broadcast timer if this is the first data of either kind. It then
 * marks battle info as present and notifies the listener with index 1.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.MatchResult;

final class BattleInfoCallback extends SimpleRequestCallback {
    final BattleNoticeManager owner;

    BattleInfoCallback(BattleNoticeManager battleNoticeManager) {
        owner = battleNoticeManager;
    }

    @Override
    public final void onResponseSucceed(Object data) {

        Response response = (Response) data;
        String info = "battleInfoReq: "+response.dataJson;


        if (response != null) {

            owner.battles = (MatchResult[]) response.data;

            // The timer starts only on the first arrival of either kind of data; because this test
            // runs before hasBattleInfo is set, later replies don't start it again.
            if (!owner.hasNotice && !owner.hasBattleInfo) {
                if (owner.broadcastTask != null) {
                    owner.broadcastTimer.start();
                }
            }
            owner.hasBattleInfo = true;
            if (owner.listener != null) {
                owner.listener.onDataReady(1);
            }
        }
    }
}
