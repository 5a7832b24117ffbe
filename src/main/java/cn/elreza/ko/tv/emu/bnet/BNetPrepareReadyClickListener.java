/*
 * Change-room button handler for the level-mode prepare screen.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class BNetPrepareReadyClickListener implements View.OnClickListener {

    final BNetLevelModePrepareActivity activity;

    BNetPrepareReadyClickListener(BNetLevelModePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // While startPending is true, clicks are ignored, so the room is not changed during a
        // pending start.
        if (!activity.startPending) {
            activity.changeRoom();
        }
    }
}
