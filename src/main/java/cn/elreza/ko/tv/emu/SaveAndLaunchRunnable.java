/*
 * Deferred type-6 save: after the core has been paused for 3000 ms, it writes the activity's
 * saveState. It then relaunches the emulator, closes the slot screen and shows the save-success
 * toast.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtil;

final class SaveAndLaunchRunnable implements Runnable {
    final SaveStateActivity activity;
    final Intent intent;

    SaveAndLaunchRunnable(SaveStateActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Reads saveState from the activity at run time, so the value set by the latest save click
        // is the one written.
        EmulatorCore.getInstance().saveState(activity.saveState);
        activity.startActivity(intent);
        activity.finish();
        ToastUtil.showToast(activity, R.string.states_save_successful);
        // 淡出转场动画
        activity.overridePendingTransition(R.anim.animate_hold, R.anim.animate_alpha_fast_out);
    }
}
