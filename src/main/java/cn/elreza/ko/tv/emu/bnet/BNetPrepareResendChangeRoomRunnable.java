/*
 * Runnable that makes the activity's focus frame draw its highlight on the change-room button each
 * time it runs.
 */
package cn.elreza.ko.tv.emu.bnet;

final class BNetPrepareResendChangeRoomRunnable implements Runnable {

    final BNetLevelModePrepareActivity activity;

    BNetPrepareResendChangeRoomRunnable(BNetLevelModePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.focusFrame.forceShowFocusView(activity.changeRoomButton);
    }
}
