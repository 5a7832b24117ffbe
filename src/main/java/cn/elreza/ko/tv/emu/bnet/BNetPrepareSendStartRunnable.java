/*
 * Runnable that makes the activity's focus frame draw its highlight on the start button when run.
 */
package cn.elreza.ko.tv.emu.bnet;

final class BNetPrepareSendStartRunnable implements Runnable {

    final BNetLevelModePrepareActivity activity;

    BNetPrepareSendStartRunnable(BNetLevelModePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.focusFrame.forceShowFocusView(activity.startButton);
    }
}
