/*
 * Replaces the player entries with an orange failed-result hint, then schedules the exit 1500 ms
 * later.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.core.R;

final class FbaBNetFailRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetFailRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playerStatusView.hideAllPlayers();
        activity.playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);

        activity.scheduleExit(1500L);
    }
}
