package cn.elreza.ko.tv.views;

import android.view.View;

/**
 * Keeps the row's focused flag in step with the container's focus.
 */
final class GameItemFocusListener implements View.OnFocusChangeListener {
    final GameItemView owner;

    GameItemFocusListener(GameItemView gameItemView) {
        owner = gameItemView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // This is set before refresh because updateProgress reads it to pick the drawable.
        owner.focused = hasFocus;
        owner.refresh();
    }
}
