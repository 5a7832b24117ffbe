/*
 * Handles the official notice reply for a BattleNoticeManager. It stores the Comment array and
 * starts the broadcast timer if no data of either kind had arrived yet. It then sets hasNotice and
 * notifies the listener with index 0.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.Comment;

final class NoticeCallback extends SimpleRequestCallback {
    final BattleNoticeManager owner;

    NoticeCallback(BattleNoticeManager battleNoticeManager) {
        owner = battleNoticeManager;
    }

    @Override
    public final void onResponseSucceed(Object data) {

        Response response = (Response) data;

        String info ="officalInfoReq: "+response.dataJson;

        if (response != null) {
            owner.notices = (Comment[]) response.data;
            // This test must come before hasNotice is set; otherwise the first-arrival test could
            // never pass on a notice reply.
            if (!owner.hasNotice && !owner.hasBattleInfo) {
                if (owner.broadcastTask != null) {
                    owner.broadcastTimer.start();
                }
            }
            owner.hasNotice = true;
            if (owner.listener != null) {
                owner.listener.onDataReady(0);
            }
        }
    }

}
