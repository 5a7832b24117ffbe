/*
 * Tracks the highlighted row of the game manager list: it tells GameListAdapter2 the selected
 * position so rows built later show options only there, and toggles option visibility on the row
 * views directly.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.tv.views.GameManagerItemView;

final class GameItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final GameManagerActivity activity;

    private GameItemSelectedListener(final GameManagerActivity activity) {
        this.activity = activity;
    }

    GameItemSelectedListener(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long id) {
        final GameListAdapter2 adapter = (GameListAdapter2) adapterView.getAdapter();
        adapter.setSelectedPosition(selectedPosition);
        if (view != null && view instanceof GameManagerItemView) {
            final GameManagerItemView itemView = (GameManagerItemView) view;
            // Options show on the new row unless applyBackground returns true.
            itemView.setOptionVisible(!activity.applyBackground());
            // The previously highlighted row, kept in operationTips, has its options hidden so
            // only one row shows them at a time.
            if (activity.operationTips != null && activity.operationTips != itemView) {
                activity.operationTips.setOptionVisible(false);
            }
            activity.operationTips = itemView;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
