/*
 * Posted with a five-second delay by DownloadTaskListener; when it runs it refreshes the game list
 * of the listener's activity.
 */
package cn.elreza.tv.gamebox;

final class DelayedRefreshRunnable implements Runnable {
    final cn.elreza.tv.gamebox.DownloadTaskListener callback;

    DelayedRefreshRunnable(final DownloadTaskListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.refreshGameList();
    }
}
