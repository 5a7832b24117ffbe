/*
 * Reruns the settings page's reloads: the downloaded-game count, the total game count and the
 * storage list.
 */
package cn.elreza.ko.tv.fragments;

final class GameChangeReloadRunnable implements Runnable {

    final GameChangeListener owner;

    GameChangeReloadRunnable(GameChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.loadDownloadCount();
        owner.owner.loadGameCount();
        owner.owner.storageItem.refreshStorages();
    }
}
