/*
 * Main-thread Handler owned by PspActivity, which EmulatorCallback posts delayed tasks to; it
 * holds the activity only weakly and handles no messages itself.
 */
package cn.elreza.emulator.psp;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ActivityHandler extends Handler {

    private WeakReference<PspActivity> activityRef;

    public ActivityHandler(PspActivity activity) {
        this.activityRef = new WeakReference<PspActivity>(activity);
    }

    @Override
    public final void handleMessage(Message message) {
    }
}
