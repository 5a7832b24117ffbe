/*
 * Dialog dismiss listener that clears the background drawable of a given view when the dialog
 * closes.
 */
package cn.elreza.ko.tv.app;

import android.content.DialogInterface;
import android.view.View;

final class DismissBackgroundListener implements DialogInterface.OnDismissListener {
    final KoCoreBaseActivity activity;
    private final View view;

    DismissBackgroundListener(KoCoreBaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Passing null removes the drawable, so the view shows no background after dismissal.
        view.setBackgroundDrawable(null);
    }
}
