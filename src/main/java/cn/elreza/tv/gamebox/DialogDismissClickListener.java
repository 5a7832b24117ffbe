/*
 * Click handler that dismisses the prompt dialog it was built with and does nothing more; the
 * activity is kept but never read.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class DialogDismissClickListener implements View.OnClickListener {

    final GameDetailsActivity activity;
    final PromptDialog dialog;

    DialogDismissClickListener(GameDetailsActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
