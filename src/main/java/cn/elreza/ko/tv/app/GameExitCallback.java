/*
 * Callback for a game quitting: it clears the running flag and the selected game, then launches
 * pendingGame if one was queued and clears it, so each queued game launches once.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.receivers.PspQuitCallback;
import cn.elreza.ko.tv.storage.GameLauncher;

final class GameExitCallback implements PspQuitCallback {
    /**
     * A game to launch after the current one quits; null means nothing is queued.
     */
    GameItem pendingGame;
    final KoCoreApplicationImpl app;

    GameExitCallback(KoCoreApplicationImpl app) {
        this.app = app;
    }

    @Override
    public final void onQuit() {
        KoCoreApplicationImpl.isGameRunning = false;
        GameManager.getInstance().setSelectedGame((GameItem) null);
        if (this.pendingGame != null) {
            GameLauncher.launchGame(this.app.application, this.pendingGame, 8, null);
        }
        this.pendingGame = null;
    }
}
