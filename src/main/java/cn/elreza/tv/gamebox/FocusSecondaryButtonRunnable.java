/*
 * Runnable that, when run, requests focus for the gameGuideImage view of the given
 * GamePrepareActivity.
 */
package cn.elreza.tv.gamebox;

final class FocusSecondaryButtonRunnable implements Runnable {
    final GamePrepareActivity activity;

    FocusSecondaryButtonRunnable(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.gameGuideImage.requestFocus();
    }
}
