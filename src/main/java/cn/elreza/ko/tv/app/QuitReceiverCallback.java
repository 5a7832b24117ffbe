/*
 * On a quit broadcast, stops the shared emulator core first and then finishes the activity that
 * registered the receiver.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.tv.receivers.QuitListener;

final class QuitReceiverCallback implements QuitListener {
    final ReceiverBaseActivity activity;

    QuitReceiverCallback(ReceiverBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQuit() {
        EmulatorCore.getInstance().stop();
        activity.finish();
    }
}
