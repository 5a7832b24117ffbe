/*
 * Finishes the games list screen when a dialog that uses this listener is cancelled, for example
 * with the back key.
 */
package cn.elreza.tv.gamebox;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final GamesShowActivity activity;

    DialogCancelListener(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
