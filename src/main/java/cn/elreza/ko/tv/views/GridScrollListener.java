/*
 * Plays a staggered slide on a CustomGridView's visible children while a scroll is in progress,
 * then restores the selection. The grid's keyBlocked flag is shared: any scroll-state change sets
 * it, and it is cleared when scrolling goes idle. At that point this listener removes itself and
 * posts ScrollRestoreTask to select the stored position.
 */
package cn.elreza.ko.tv.views;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;

final class GridScrollListener implements AbsListView.OnScrollListener {
    final CustomGridView grid;
    int position;
    private boolean reverse;
    
    /**
     * Instantiates a new grid scroll listener.
     *
     * @param grid     the grid
     * @param position the position
     * @param reverse  the reverse
     */
    public GridScrollListener(CustomGridView grid, int position, boolean reverse) {
        this.grid = grid;
        this.position = position;
        this.reverse = reverse;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView$OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!this.grid.keyBlocked || !this.grid.getScrollAnimationEnabled()) return;
        int columns = grid.getNumColumns();
        // Java's remainder is negative for a negative position, so such values clamp to column 0.
        int k = position % columns;
        int abs;
        float toY;
        if (k < 0) abs = 0;
        else abs = k;
        for (int i = 0; i < visibleItemCount; i++) {
            View item = view.getChildAt(i);
            if (item != null && (item.getAnimation() == null || item.getAnimation().hasEnded())) {
                if (reverse) {
                    toY = -.5f;
                } else {
                    toY = .5f;
                }
                // Each child starts offset by toY/columns of its own height for every column it
                // lies from the target column, then slides back to rest. With 4 columns, position
                // 6 (column 2) and child 0, the start is 0.5/4*2 = 0.25 of its height, and
                // negative when reverse is set.
                TranslateAnimation ani = new TranslateAnimation(
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                        Animation.RELATIVE_TO_SELF, toY / columns * Math.abs(i % columns - abs),
                        Animation.RELATIVE_TO_SELF, 0f);
                ani.setDuration(300L);
                item.startAnimation(ani);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        grid.keyBlocked = true;
        if (scrollState == SCROLL_STATE_IDLE) {
            grid.keyBlocked = false;
            grid.setOnScrollListener(null);
            new Handler().post(new ScrollRestoreTask(this, view));
        }
    }
}
