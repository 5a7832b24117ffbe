/*
 * Injects one key event for SFcSettingActivity on its own thread, because sendKeySync blocks and
 * cannot run on the main thread.
 */
package cn.elreza.ko.tv.emu;

import android.app.Instrumentation;
import android.view.KeyEvent;

final class SFcKeySendThread extends Thread {
    final SFcSettingActivity activity;
    private final KeyEvent event;

    SFcKeySendThread(SFcSettingActivity activity, KeyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public final void run() {
        (new Instrumentation()).sendKeySync(this.event);
    }
}
