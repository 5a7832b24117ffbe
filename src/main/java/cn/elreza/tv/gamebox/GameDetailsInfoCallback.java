/*
 * Callback for the server's game info request on the details screen. When the reply carries a real
 * game, it copies the version code, download URL and size into activity.game, then starts the
 * arena download.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * Takes the version and download address of an app game from the server, then refreshes the
 * download button.
 */
final class GameDetailsInfoCallback extends SimpleRequestCallback<GameInfo> {

    final GameDetailsActivity activity;

    GameDetailsInfoCallback(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Response<GameInfo> response) {
        // Only a non-null reply with a positive id updates the game. Otherwise the values the
        // activity already holds are kept.
        if (response.data != null && response.data.getId() > 0) {
            GameItem item = response.data.toGameItem();
            this.activity.game.setVersionCode(item.getVersionCode());
            this.activity.game.setDownloadUrl(item.getDownloadUrl());
            this.activity.game.setSize(item.getSize());
        }
        // Runs whether or not fields were updated, so a failed lookup still proceeds with the
        // existing game data.
        this.activity.startArenaDownload(this.activity.game);
    }
}
