/*
 * Click handler that only closes the PromptDialog it was built with, leaving the activity and any
 * pending start untouched.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class BNetPrepareDismissClickListener implements View.OnClickListener {

    final BNetLevelModePrepareActivity activity;
    private final PromptDialog dialog;

    BNetPrepareDismissClickListener(BNetLevelModePrepareActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
