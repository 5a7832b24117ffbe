/*
 * Runnable that resumes the shared EmulatorCore instance when run, keeping a reference to the
 * PspMainActivity that built it.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.EmulatorCore;

final class PspStartRunnable implements Runnable {
    final PspMainActivity activity;

    PspStartRunnable(PspMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EmulatorCore.getInstance().resume();
    }
}
