/*
 * Runnable that makes the activity's focus frame draw its highlight on the start button each time
 * it runs.
 */
package cn.elreza.ko.tv.emu.bnet;

final class BNetPrepareResendStartRunnable implements Runnable {

    final BNetLevelModePrepareActivity activity;

    BNetPrepareResendStartRunnable(BNetLevelModePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.focusFrame.forceShowFocusView(activity.startButton);
    }
}
