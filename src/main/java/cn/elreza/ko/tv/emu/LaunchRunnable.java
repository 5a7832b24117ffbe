/*
 * Second half of a type-6 load, posted 2000 ms after the core was paused and loaded. It starts the
 * emulator activity, closes the slot screen and shows the load-success toast with a fade.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtil;

final class LaunchRunnable implements Runnable {
    final SaveStateActivity activity;
    final Intent intent;

    LaunchRunnable(SaveStateActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
        activity.finish();
        ToastUtil.showToast(activity, R.string.states_load_successful);
        // 淡出转场动画
        activity.overridePendingTransition(R.anim.animate_hold, R.anim.animate_alpha_fast_out);
    }
}
