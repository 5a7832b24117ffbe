/*
 * Forwards a click on a special row to the adapter's OnSpecialItemClickListener with the position
 * fixed at bind time; the listener is read at click time, and nothing happens if it is null.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class SpecialsClickListener implements View.OnClickListener {
    private final int position;
    SpecialsClickListener(SpecialsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    final SpecialsAdapter adapter;
}
