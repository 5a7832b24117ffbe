package cn.elreza.ko.widget.list;

import android.view.View;
import android.view.ViewGroup;


final class GridHierarchyListener implements android.view.ViewGroup.OnHierarchyChangeListener {
    final AnimationGridView gridView;

    GridHierarchyListener(AnimationGridView gridview) {
        this.gridView = gridview;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Only react to children that already have a real width
        if (gridView.animationController != null && gridView.animationEnabled && !gridView.animationPaused && child != null && child.getWidth() > 64) {
            gridView.removeCallbacks(gridView.updateRunnable);
            // The update needs a controller, animation enabled and not paused, and runs after
            // removing any posted update.
            gridView.animationController.update();
        }
    }

    /**
     * Removing a child triggers no update.
     */
    @Override
    public final void onChildViewRemoved(View view, View child) {
    }
}
