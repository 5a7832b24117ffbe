/*
 * Runnable that restores focus on the game manager screen: it finds the view whose id is stored in
 * focusId, focuses it and re-selects the saved list position.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class GameResumeFocusTask implements Runnable {
    final GameManagerActivity activity;

    GameResumeFocusTask(final GameManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A focusId of 0 or a view that cannot be found leaves focus and selection unchanged.
        if (activity.focusId != 0) {
            if (activity.getWindow().getDecorView() != null) {
                final View focusView = activity.getWindow().getDecorView().findViewById(activity.focusId);
                if (focusView != null) {
                    focusView.requestFocus();
                    if (activity.gameListView != null) {
                        activity.gameListView.setSelection(activity.selectedPosition);
                    }
                }
            }
        }
    }
}
