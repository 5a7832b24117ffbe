/*
 * Forwards a row's focus change to the adapter's listener, if any. On gaining focus it records the
 * bound position as the adapter's focusedPosition, and losing focus leaves the recorded position
 * unchanged.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class ItemFocusListener implements View.OnFocusChangeListener {

    final GameListAdapter3 adapter;

    private final int position;

    ItemFocusListener(GameListAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (adapter.listener != null) {
            adapter.listener.onItemFocusChange(v, hasFocus);
        }
        if (hasFocus) {
            adapter.focusedPosition = position;
        }
    }
}
