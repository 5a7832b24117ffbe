package cn.elreza.ko.tv.views;

import android.view.View;

/**
 * Keeps the row's focused flag in step with the container's focus.
 */
final class GameItemFocusListener implements View.OnFocusChangeListener {
    final GameManagerItemView owner;

    GameItemFocusListener(GameManagerItemView gameItemView) {
        owner = gameItemView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // This is set before the refresh because updateProgress reads it to pick the drawable.
        // A row gets its game right after it is built; before that there is nothing to refresh.
        owner.installing = hasFocus;
        if (owner.game != null) {
            owner.updateState(owner.game);
        }
    }
}
