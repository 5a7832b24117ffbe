/*
 * Posted runnable that asks the grid view's animation controller to update, skipping the update
 * while animation is paused.
 */
package cn.elreza.ko.widget.list;

final class GridViewRunnable implements Runnable {
    final AnimationGridView gridView;

    GridViewRunnable(AnimationGridView gridview) {
        this.gridView = gridview;
    }

    @Override
    public final void run() {
        if (!this.gridView.animationPaused) {
            this.gridView.animationController.update();
        }
    }
}
