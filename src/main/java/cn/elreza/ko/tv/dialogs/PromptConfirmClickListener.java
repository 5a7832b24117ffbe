/*
 * On a confirm click, closes the prompt dialog and then passes the clicked view to the dialog's
 * confirm listener when that listener is not null.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

final class PromptConfirmClickListener implements View.OnClickListener{
    final PromptDialog dialog;

    PromptConfirmClickListener(PromptDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        dialog.dismiss();
	    dialog.cancel();
        if(dialog.mConfirmOnClickListener!=null){
            dialog.mConfirmOnClickListener.onClick(view);
        }
    }
}
