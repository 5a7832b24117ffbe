/*
 * Click handler for ConfirmDialog's cancel button. It dismisses and cancels the dialog, then runs
 * the dialog's negativeListener, if one is set, with the clicked view.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    PositiveClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.cancel();
        if (this.dialog.negativeListener != null) {
            this.dialog.negativeListener.onClick(view);
        }
    }
}
