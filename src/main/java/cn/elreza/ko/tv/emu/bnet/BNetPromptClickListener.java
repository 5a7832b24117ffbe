/*
 * Click handler for the prompt screen, whose two buttons swap roles depending on promptType.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class BNetPromptClickListener implements View.OnClickListener {

    final BNetPromptActivity activity;

    BNetPromptClickListener(BNetPromptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Null views and clicks on any view other than the two buttons do nothing.
        if (view != null) {
            // With type 1, quit just closes the prompt and cancel leaves battle net; with any
            // other type, quit leaves and cancel closes.
            if (activity.promptType == 1) {
                if (view == activity.quitButton) {
                    activity.finish();
                } else if (view == activity.cancelButton) {
                    BNetPromptActivity.exitBattleNet(activity);
                }
            } else {
                if (view == activity.quitButton) {
                    BNetPromptActivity.exitBattleNet(activity);
                } else if (view == activity.cancelButton) {
                    activity.finish();
                }
            }
        }
    }
}
