/*
 * Holds only a weak reference, so queued messages cannot keep the slot activity in memory; every
 * message is ignored.
 */
package cn.elreza.ko.tv.emu;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class WeakActivityHandler extends Handler {
    private WeakReference<SlotBaseActivity> activityRef;

    public WeakActivityHandler(SlotBaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message message){
    }
}
