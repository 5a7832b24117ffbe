/*
 * Runnable that, when run, requests focus for the goGameButton of the given GamePrepareActivity.
 */
package cn.elreza.tv.gamebox;

final class FocusPrimaryButtonRunnable implements Runnable {
    final GamePrepareActivity activity;

    FocusPrimaryButtonRunnable(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.goGameButton.requestFocus();
    }
}
