/*
 * Forwards a row click to the adapter's GameItemListener with the position captured at bind time.
 * With no listener set, the click is ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final GameListAdapter3 adapter;

    private final int position;

    ItemClickListener(GameListAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
