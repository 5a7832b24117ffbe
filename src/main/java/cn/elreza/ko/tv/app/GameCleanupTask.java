/*
 * Delayed task that pauses the game engine if the core application reports, at the moment it runs,
 * that a pause is needed.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gm.GameManager;

final class GameCleanupTask implements Runnable {
    final GameDownloadListener owner;

    GameCleanupTask(GameDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.coreApp.isEnginePauseNeeded()) {
            GameManager.getInstance();
            GameManager.pauseEngine(this.owner.coreApp.application);
        }
    }
}
