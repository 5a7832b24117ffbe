/*
 * Focus listener for one gamepad list row: it logs each focus change with the row position and
 * mirrors focus into the row view's selected state, so the focused entry is drawn as selected.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class GamePadFocusListener implements View.OnFocusChangeListener {
    final GamePadListAdapter adapter;
    private final int position;
    private final GamePadViewHolder holder;

    GamePadFocusListener(final GamePadListAdapter adapter, final int position, final GamePadViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        GamePadSupportedListActivity.LOG.dd("onFocusChange View:%s position=%s hasFocus=%s", view, this.position, hasFocus);
        if(hasFocus){
            this.holder.entryView.setSelected(true);
        } else {
            this.holder.entryView.setSelected(false);
        }
    }
}
