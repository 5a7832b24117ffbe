/*
 * Reports any click on the view it is attached to as a retry request to the error dialog's
 * listener, and does nothing when no listener is set.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

final class GameVideoErrorClickListener implements View.OnClickListener {

    final GameVideoErrorDialog dialog;

    GameVideoErrorClickListener(GameVideoErrorDialog gameVideoDialog) {
        dialog = gameVideoDialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.mExternalItemClickListener != null) {
            dialog.mExternalItemClickListener.onRetryClicked();
        }
    }

}
