/*
 * Click handler for ConfirmDialog's confirm button. It dismisses and cancels the dialog, then runs
 * the dialog's positiveListener, if one is set, with the clicked view.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    NegativeClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.cancel();
        if (this.dialog.positiveListener != null) {
            this.dialog.positiveListener.onClick(view);
        }
    }
}
