/*
 * RecyclerView holder for a gamepad row; the item view must be a GamePadItemView, which it exposes
 * as entryView for binding and focus handling.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.views.GamePadItemView;

final class GamePadViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    final GamePadSupportedListActivity activity;

    public GamePadItemView entryView;

    public GamePadViewHolder(final GamePadSupportedListActivity activity, final View view) {
        super(view);
        this.activity = activity;
        this.entryView = (GamePadItemView)view;
    }
}
