/*
 * Holds one games list row. The view passed in must be a GameItemView, because it is cast and kept
 * so the adapter can bind games to it.
 */
package cn.elreza.tv.gamebox;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.elreza.ko.tv.views.GameItemView;

final class GameItemViewHolder extends RecyclerView.ViewHolder {

    final GamesShowActivity activity;

    GameItemView itemView;


    public GameItemViewHolder(GamesShowActivity activity, View itemView) {
        super(itemView);
        // Store a reference to the item view
        this.activity = activity;
        this.itemView = (GameItemView) itemView;
    }
}
