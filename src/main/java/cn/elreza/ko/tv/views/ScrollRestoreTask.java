package cn.elreza.ko.tv.views;

import android.widget.AbsListView;

final class ScrollRestoreTask implements Runnable {
    private final AbsListView listView;
    final GridScrollListener owner;
    
    /**
     * Instantiates a new scroll restore task.
     *
     * @param owner    the owner
     * @param listView the list view
     */
    ScrollRestoreTask(GridScrollListener owner, AbsListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public final void run() {
        // Selects the position the listener was built with, once scrolling has gone idle.
        listView.setSelection(owner.position);
    }
}
