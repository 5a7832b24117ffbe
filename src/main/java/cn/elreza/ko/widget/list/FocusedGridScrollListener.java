/*
 * Relays a FocusedGridView's scroll callbacks to its external scroll listener and keeps the view's
 * scrolling state in step with the scroll state. onScroll only forwards. onScrollStateChanged
 * forwards first and updates the state afterwards, so the external listener still sees the
 * previous scrolling value.
 */
package cn.elreza.ko.widget.list;

import android.widget.AbsListView;

final class FocusedGridScrollListener implements android.widget.AbsListView.OnScrollListener {
    final FocusedGridView view;

    @Override
    public final void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view.scrollListener != null) {
            view.scrollListener.onScroll(v, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (this.view.scrollListener != null) {
            this.view.scrollListener.onScrollStateChanged(view, scrollState);
        }
        switch (scrollState) {
        case SCROLL_STATE_IDLE:
            this.view.setScrolling(false);
            break;
        // Fling and touch scroll both mark the view as scrolling; any other unlisted state leaves
        // it unchanged.
        case SCROLL_STATE_FLING:
            this.view.setScrolling(true);
            break;
        case SCROLL_STATE_TOUCH_SCROLL:
            this.view.setScrolling(true);
            break;
        default:
            break;
        }
    }

    FocusedGridScrollListener(FocusedGridView focusedgridview) {
        this.view = focusedgridview;
    }
}
