/*
 * Finishes the games activity when the dialog it is attached to is cancelled, for example by the
 * back key.
 */
package cn.elreza.tv.gamebox;

import android.content.DialogInterface;

final class FinishOnCancelListener2 implements DialogInterface.OnCancelListener {

    final GamesShowActivity activity;

    FinishOnCancelListener2(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
