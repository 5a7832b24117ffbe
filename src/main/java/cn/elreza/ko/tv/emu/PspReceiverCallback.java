/*
 * Answers a quit notification by telling the emulator to exit the game through the
 * EmulatorCallbackHolder singleton.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.tv.receivers.QuitListener;

final class PspReceiverCallback implements QuitListener {
    final PspMainActivity activity;

    PspReceiverCallback(PspMainActivity activity) {
        this.activity = activity;
    }

    public final void onQuit() {
        EmulatorCallbackHolder.getInstance().exitGame();
    }
}
