/*
 * Dialog cancel listener that finishes the GamePadSupportedListActivity, so cancelling the dialog,
 * for example with the back key, also closes the screen.
 */
package cn.elreza.tv.gamebox;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final GamePadSupportedListActivity activity;

    FinishOnCancelListener(final GamePadSupportedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
