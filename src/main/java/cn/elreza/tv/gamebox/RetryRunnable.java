/*
 * Runnable posted by DelayedRetryCallback; when it runs it refreshes the game manager list.
 */
package cn.elreza.tv.gamebox;

final class RetryRunnable implements Runnable {
    final DelayedRetryCallback callback;

    RetryRunnable(final DelayedRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.refreshGameList();
    }
}
