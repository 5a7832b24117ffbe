package cn.elreza.tv.gamebox;

import android.view.View;

/**
 * Gives focus back to the view that had it before the activity was recreated.
 */
final class GameDetailsFocusRunnable implements Runnable {

    final GameDetailsActivity activity;

    GameDetailsFocusRunnable(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View view = this.activity.getWindow().getDecorView().findViewById(this.activity.focusId);
        if (view != null) {
            view.requestFocus();
        }
    }
}
