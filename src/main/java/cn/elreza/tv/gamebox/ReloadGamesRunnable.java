/*
 * The delayed step of GamesStorageListener: after a storage change, it calls the activity's
 * applyBackground.
 */
package cn.elreza.tv.gamebox;

final class ReloadGamesRunnable implements Runnable {
    final GamesStorageListener listener;

    ReloadGamesRunnable(GamesStorageListener storageListener) {
        this.listener = storageListener;
    }

    @Override
    public final void run() {
        this.listener.activity.applyBackground();
    }
}
