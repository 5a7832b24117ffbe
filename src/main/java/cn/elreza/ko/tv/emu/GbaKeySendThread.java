/*
 * Injects one key event for GbaSettingActivity on a worker thread, because sendKeySync blocks and
 * cannot run on the main thread.
 */
package cn.elreza.ko.tv.emu;

import android.app.Instrumentation;
import android.view.KeyEvent;

final class GbaKeySendThread extends Thread {
    final GbaSettingActivity activity;
    private final KeyEvent event;

    GbaKeySendThread(GbaSettingActivity activity, KeyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public final void run() {
        (new Instrumentation()).sendKeySync(this.event);
    }
}
