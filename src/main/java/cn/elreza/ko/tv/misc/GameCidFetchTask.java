/*
 * Runs on a pool thread after the server config is applied. It points GameManager at the current
 * API URL with the game-cid and single-game endpoints, then refreshes online info with the
 * callback's context.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.gm.GameManager;

final class GameCidFetchTask implements Runnable {
    final ServerConfigCallback owner;

    GameCidFetchTask(ServerConfigCallback serverConfigCallback) {
        this.owner = serverConfigCallback;
    }

    @Override
    public final void run() {
        GameManager.getInstance().setServerConfig(ServerUrls.getServerConfig().apiUrl, "tv", "game_getgamecid.fcg", "game_single_game.fcg");
        GameManager.getInstance().refreshOnlineInfo(this.owner.context);
    }
}
