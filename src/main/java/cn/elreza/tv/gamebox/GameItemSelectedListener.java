package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.tv.views.GameManagerItemView;

/**
 * Moves the options display to the newly selected row.
 */
final class GameItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final GameManagerActivity activity;

    private GameItemSelectedListener(final GameManagerActivity activity) {
        this.activity = activity;
    }

    GameItemSelectedListener(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long n) {
        final GameListAdapter2 gameListAdapter2 = (GameListAdapter2) adapterView.getAdapter();
        // The adapter stores the position so that getView shows the options again when rows are
        // rebound.
        gameListAdapter2.setSelectedPosition(selectedPosition);
        if (view != null && view instanceof GameManagerItemView) {
            final GameManagerItemView viewView = (GameManagerItemView) view;
            viewView.setOptionVisible(!activity.applyBackground());
            // Only one row shows its options at a time. The previously tracked row is hidden
            // unless it is the same view.
            if (activity.operationTips != null && activity.operationTips != viewView) {
                activity.operationTips.setOptionVisible(false);
            }
            activity.operationTips = viewView;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
