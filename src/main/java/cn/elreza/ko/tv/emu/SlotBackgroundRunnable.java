/*
 * Tints the whole window behind the slot screen: getRootView climbs from titleView to the top
 * view, which gets the ko_black_per80 color.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.core.R;

final class SlotBackgroundRunnable implements Runnable {
    final SlotBaseActivity activity;

    SlotBackgroundRunnable(SlotBaseActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.titleView.getRootView().setBackgroundResource(R.color.ko_black_per80);
    }
}
