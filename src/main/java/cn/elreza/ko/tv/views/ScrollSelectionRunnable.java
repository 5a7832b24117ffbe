/*
 * Runnable that selects, in the list, the scroll listener's position as it stands when the
 * runnable runs, not when it was created.
 */
package cn.elreza.ko.tv.views;

import android.widget.AbsListView;

final class ScrollSelectionRunnable implements Runnable {
    final GridScrollListener scrollListener;
    final AbsListView list;

    ScrollSelectionRunnable(GridScrollListener gridScrollListener, AbsListView absListView) {
        scrollListener = gridScrollListener;
        list = absListView;
    }

    @Override
    public final void run() {
        list.setSelection(scrollListener.position);
    }
}
