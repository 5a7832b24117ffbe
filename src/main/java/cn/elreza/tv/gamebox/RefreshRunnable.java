/*
 * Runs the refresh posted by DelayedRefreshCallback, reloading the manager activity's game list
 * when the view runs it.
 */
package cn.elreza.tv.gamebox;

final class RefreshRunnable implements Runnable {

    final DelayedRefreshCallback callback;

    RefreshRunnable(DelayedRefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.refreshGameList();
    }

}
