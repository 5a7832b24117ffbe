package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

/**
 * Leaves the current room directly, with no confirmation step.
 */
final class BNetPrepareLeaveClickListener implements View.OnClickListener {

    final BNetLevelModePrepareActivity activity;

    BNetPrepareLeaveClickListener(BNetLevelModePrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.requestStartGame();
    }
}
