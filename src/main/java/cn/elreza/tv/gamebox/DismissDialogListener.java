/*
 * Click listener that closes the prompt dialog it was built with whenever its view is clicked; the
 * activity is only held, not touched, by the click.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class DismissDialogListener implements View.OnClickListener {
    final GameManagerActivity activity;
    private final PromptDialog dialog;

    DismissDialogListener(final GameManagerActivity activity, final PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
