/*
 * Runnable that moves the prepare screen's focus frame onto goMappingButton when run.
 */
package cn.elreza.tv.gamebox;

final class PrepareDelegateRunnable implements Runnable {
    final GamePrepareActivity activity;

    PrepareDelegateRunnable(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.focusFrame.moveTo(this.activity.goMappingButton);
    }
}
