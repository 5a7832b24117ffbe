/*
 * Runnable that asks the core application to check for game upgrades; GameDownloadListener.onStart
 * posts it 30000 ms after start.
 */
package cn.elreza.ko.tv.app;

final class ScheduledCheckTask implements Runnable {
    final GameDownloadListener owner;

    ScheduledCheckTask(GameDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.coreApp.checkGameUpgrade();
    }
}
