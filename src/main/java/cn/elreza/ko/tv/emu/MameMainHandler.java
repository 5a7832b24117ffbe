/*
 * Handles messages on the thread that built it: what 0 calls MameMainActivity.prepare, and any
 * other code does nothing.
 */
package cn.elreza.ko.tv.emu;

import android.os.Handler;
import android.os.Message;

final class MameMainHandler extends Handler {
    final MameMainActivity activity;

    private MameMainHandler(MameMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The Handler binds to the calling thread's Looper, so that thread must have one.
     */
    MameMainHandler(MameMainActivity activity, byte unused) {
        this(activity);
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 0:
                MameMainActivity.prepare();
            default:
        }
    }
}
