/*
 * Click listener that dismisses a PromptDialog and then finishes activity2, which may differ from
 * the owning KoCoreBaseActivity.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class DismissFinishClickListener implements View.OnClickListener {
    final KoCoreBaseActivity activity;
    private final Activity activity2;
    private final PromptDialog dialog;
    private final boolean finishOnClick;

    DismissFinishClickListener(KoCoreBaseActivity activity, PromptDialog dialog, Activity activity2) {
        this.activity = activity;
        this.dialog = dialog;
        // This constructor always sets finishOnClick to true, so every click finishes activity2
        // right after the dialog is dismissed.
        this.finishOnClick = true;
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (finishOnClick) {
            activity2.finish();
        }
    }
}
