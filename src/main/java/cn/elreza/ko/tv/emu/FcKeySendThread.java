/*
 * Sends a single key event for FcSettingActivity off the main thread, since sendKeySync blocks and
 * refuses to run there.
 */
package cn.elreza.ko.tv.emu;

import android.app.Instrumentation;
import android.view.KeyEvent;

final class FcKeySendThread extends Thread {
    final FcSettingActivity activity;
    private final KeyEvent event;

    FcKeySendThread(FcSettingActivity activity, KeyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public final void run() {
        (new Instrumentation()).sendKeySync(this.event);
    }
}
