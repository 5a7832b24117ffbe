/*
 * Writes the emulator state into the slot held in the activity's saveState. It then leaves the
 * slot screen the same way a load does, but with a save toast.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

final class SlotSaveSuccessRunnable implements Runnable {
    final SlotBaseActivity activity;
    private final Intent intent;

    SlotSaveSuccessRunnable(SlotBaseActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        EmulatorCallbackHolder.getInstance().saveState(activity.saveState);
        activity.startActivity(intent);
        activity.finish();
        ToastUtils.showToast(activity, R.string.ko_save_success);
        // Applies to the start and finish calls just before it.
        activity.overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
    }
}
