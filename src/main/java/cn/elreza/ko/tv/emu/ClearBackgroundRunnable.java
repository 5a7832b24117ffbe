/*
 * Sets the activity's root view background to the save-state drawable. SaveStateActivity posts it
 * on the title view 500 ms after onCreate.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.core.R;

final class ClearBackgroundRunnable implements Runnable {
    final SaveStateActivity activity;

    ClearBackgroundRunnable(SaveStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.titleView.getRootView().setBackgroundResource(
                R.drawable.bg_save_state_background);
    }
}
