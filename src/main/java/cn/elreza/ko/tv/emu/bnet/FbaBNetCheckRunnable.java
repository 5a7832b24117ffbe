/*
 * Decides how to continue after a check. With a save file, it queues message 3012, which
 * FbaBNetHandler maps to resumeBattle, after 1500 ms; without one, it schedules the exit after the
 * same delay.
 */
package cn.elreza.ko.tv.emu.bnet;

final class FbaBNetCheckRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetCheckRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.hasSaveFile) {
            activity.bnetHandler.sendEmptyMessageDelayed(3012, 1500);
        } else {
            activity.scheduleExit(1500L);
        }
    }
}
