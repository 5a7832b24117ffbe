/*
 * Click handler for a confirm dialog that dismisses the dialog and then finishes the hosting
 * download activity.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.dialog.ConfirmDialog;

/**
 * Tip dismiss handler.
 */
final class DialogDismissListener implements View.OnClickListener {
    final DownLoadWebActivity activity;
    final ConfirmDialog dialog;
    
    DialogDismissListener(DownLoadWebActivity host, ConfirmDialog dialog) {
        activity = host;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before finish, so it closes ahead of its activity.
        dialog.dismiss();
        activity.finish();
    }
}
