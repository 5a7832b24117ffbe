package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

/**
 * The start button of the level-mode prepare screen: asks to start the game.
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
