package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.views.GameSelectionListener;

/**
 * Opens the details of the game picked on one of GamesFragment's tiles.
 */
final class GamesItemClickListener implements GameSelectionListener {

    final GamesFragment fragment;

    GamesItemClickListener(GamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGameSelected(GameItem game) {
        if (game != null) {
            fragment.openGameDetails(game);
        }
    }
}
