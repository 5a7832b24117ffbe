/*
 * Answers a quit notice by launching the held game item again on the application's current
 * activity, with the same launch code 8 that LocalGameListProvider uses. With no item held, onQuit
 * does nothing.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.receivers.PspQuitCallback;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;

final class ReceiverCallback implements PspQuitCallback {
    final KoTvApplication app;
    private GameItem task;

    ReceiverCallback(KoTvApplication app) {
        this.app = app;
    }

    @Override
    public final void onQuit() {
        if (this.task != null) {
            GamePrepareLauncher.launchGame(this.app.currentActivity, this.task, 8, null);
        }
    }
}
