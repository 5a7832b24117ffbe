/*
 * Click listener that dismisses the PromptDialog it was built with, whichever view was clicked.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class DismissClickListener implements View.OnClickListener {
    final KoCoreBaseActivity activity;
    private final PromptDialog dialog;

    DismissClickListener(KoCoreBaseActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
