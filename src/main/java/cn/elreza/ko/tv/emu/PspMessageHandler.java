/*
 * Handles PspMainActivity messages on the thread it was created on: what 0 saves a screenshot for
 * the activity's current saveState, and other codes are ignored.
 */
package cn.elreza.ko.tv.emu;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint({"HandlerLeak"})
final class PspMessageHandler extends Handler {
    final PspMainActivity activity;

    private PspMessageHandler(PspMainActivity activity) {
        this.activity = activity;
    }

    PspMessageHandler(PspMainActivity activity, byte unused) {
        this(activity);
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 0:
                activity.saveScreenshot(activity.saveState);
            default:
        }
    }
}
