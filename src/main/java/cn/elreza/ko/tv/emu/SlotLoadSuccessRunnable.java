/*
 * Completes a successful state load: it opens the given intent, closes the slot screen, shows a
 * success toast and slides the windows in from the right.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

final class SlotLoadSuccessRunnable implements Runnable {
    final SlotBaseActivity activity;
    private final Intent intent;

    SlotLoadSuccessRunnable(SlotBaseActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        activity.startActivity(intent);
        activity.finish();
        ToastUtils.showToast(activity, R.string.ko_load_success);
        // Placed right after startActivity and finish so it applies to that transition.
        activity.overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
    }
}
