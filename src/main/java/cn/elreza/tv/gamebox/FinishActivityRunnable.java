/*
 * Runnable that closes the given GamePrepareActivity by calling finish when it runs.
 */
package cn.elreza.tv.gamebox;

final class FinishActivityRunnable implements Runnable {
    final GamePrepareActivity activity;

    FinishActivityRunnable(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
