package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.log.Logger;

/**
 * Resumes the shared EmulatorCore instance when run.
 */
final class PspStartRunnable implements Runnable {
    final PspMainActivity activity;

    PspStartRunnable(PspMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Logger logger = PspMainActivity.LOG4;
        EmulatorCore.getInstance().resume();
    }
}
