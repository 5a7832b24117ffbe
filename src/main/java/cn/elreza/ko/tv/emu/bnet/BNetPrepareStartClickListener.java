/*
 * Confirm handler of the start prompt: it shows loading, queues a launch fallback, tells
 * BattleManager the player is ready, then closes the dialog.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.tv.dialogs.PromptDialog;

final class BNetPrepareStartClickListener implements View.OnClickListener {

    final BNetLevelModePrepareActivity activity;
    private final PromptDialog dialog;

    BNetPrepareStartClickListener(BNetLevelModePrepareActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.showLoading();
        // If no round start arrives, message 3007 launches the game after 12000 ms;
        // BNetRoomCallback.onTimeUpdated removes it from handler3 when the start comes first.
        activity.handler3.sendEmptyMessageDelayed(3007, 12000L);
        BattleManager.getInstance().gameReady2();
        dialog.dismiss();
    }
}
