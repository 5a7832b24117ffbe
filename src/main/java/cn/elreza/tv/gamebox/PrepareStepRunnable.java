/*
 * Runnable that hides the prepare screen's loading indicator and then calls applyBackground, in
 * that order.
 */
package cn.elreza.tv.gamebox;

final class PrepareStepRunnable implements Runnable {
    final GamePrepareActivity activity;

    private PrepareStepRunnable(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    PrepareStepRunnable(final GamePrepareActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void run() {
        this.activity.hideLoading();
        this.activity.applyBackground();
    }
}
