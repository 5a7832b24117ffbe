/*
 * Network callback that converts a successful game-info response into a GameItem and asks the
 * activity to start downloading it.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class ArenaResponseCallback extends SimpleRequestCallback {
    final KoCoreBaseActivity activity;

    ArenaResponseCallback(KoCoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Object data) {
        Response gameInfoResponse = (Response) data;
        // A null response or null payload is dropped silently; the payload is cast to GameInfo, so
        // any other payload type throws ClassCastException here.
        if (!(gameInfoResponse == null || gameInfoResponse.data == null)) {
            new StringBuilder("kotvarena response:").append(gameInfoResponse.toString());
            GameItem arena = ((GameInfo) gameInfoResponse.data).toGameItem();
            this.activity.startArenaDownload(arena);
        }
    }
}
