/*
 * Asks the emulator for a screenshot through the EmulatorCallbackHolder singleton, on behalf of
 * PspMainActivity.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.EmulatorCallbackHolder;

final class PspEngineRunnable implements Runnable {
    final PspMainActivity activity;

    PspEngineRunnable(PspMainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        EmulatorCallbackHolder.getInstance().requestScreenShot();
    }
}
