/*
 * Injects one key event from its own thread, because Instrumentation.sendKeySync blocks and cannot
 * be called on the main thread.
 */
package cn.elreza.ko.tv.emu;

import android.app.Instrumentation;
import android.view.KeyEvent;

final class FbaKeySendThread extends Thread {
    final FbaSettingActivity activity;
    private final KeyEvent event;

    FbaKeySendThread(FbaSettingActivity activity, KeyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public final void run() {
        (new Instrumentation()).sendKeySync(this.event);
    }
}
