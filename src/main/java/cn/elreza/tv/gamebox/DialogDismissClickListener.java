package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.dialog.ConfirmDialog;

/**
 * Only closes the dialog; the activity reference is not used.
 */
final class DialogDismissClickListener implements View.OnClickListener {

    final GameManagerActivity activity;
    final ConfirmDialog dialog;

    DialogDismissClickListener(GameManagerActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
