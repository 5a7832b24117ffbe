/*
 * Runnable that resumes the shared EmulatorCore instance when run; it holds the PspMainActivity
 * that created it.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.EmulatorCore;

final class PspRestartRunnable implements Runnable {
    final PspMainActivity activity;

    PspRestartRunnable(PspMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EmulatorCore.getInstance().resume();
    }
}
