/*
 * Sets an AnimationListView's scrolling flag from each scroll callback, notifies the view's
 * animation listener while scrolling, and forwards every callback to the view's external scroll
 * listener. In onScroll, the list counts as scrolling when either the first child's global offset
 * y or the first visible position differs from the previous call. When there is no first child, or
 * it is not visible, the flag is cleared and neither tracker is updated.
 */
package cn.elreza.ko.widget.list;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;

/**
 * Tracks scrolling of an AnimationListView and forwards scroll events to its
 * listeners.
 */

final class AnimationListScrollListener implements android.widget.AbsListView.OnScrollListener {
    /**
     * Both trackers are written together, and only when the first child is visible; each is -1
     * until then.
     */
    private int lastFirstVisible;
    private int lastTop;

    final AnimationListView view;

    @SuppressLint("NewApi")
    @Override
    public final void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View firstChild = v.getChildAt(0);
        final Rect visibleRect = new Rect();
        final Point offset = new Point();
        if (firstChild == null || firstChild.getGlobalVisibleRect(visibleRect, offset) == false) {
            view.scrolling = false;
        } else {
            // Compares the origin offset returned by getGlobalVisibleRect. For example, offset y
            // going from 40 to 12 counts as movement even when the first position is unchanged.
            if (lastTop != -1 && lastTop != offset.y) {
                view.scrolling = true;
            } else if (lastFirstVisible != -1 && lastFirstVisible != firstVisibleItem) {
                view.scrolling = true;
            } else {
                view.scrolling = false;
            }
            lastTop = offset.y;
            lastFirstVisible = firstVisibleItem;
        }
        // The visible item count goes to onItemFocused as its position argument.
        if (view.scrolling) {
            if (view.animationListener != null) {
                view.animationListener.onItemFocused(this.view, visibleItemCount);
            }
        }
        // forward to the external listener
        if (view.scrollListener != null) {
            view.scrollListener.onScroll(v, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case SCROLL_STATE_IDLE:
            this.view.scrolling = false;
            break;
        // fling and touch scroll both count as scrolling
        case SCROLL_STATE_FLING:
        case SCROLL_STATE_TOUCH_SCROLL:
            this.view.scrolling = true;
            break;
        default:
            break;
        }
        if (this.view.scrollListener != null) {
            this.view.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Both trackers start at -1 so nothing is compared until a visible first child has been seen
     * once.
     */
    AnimationListScrollListener(AnimationListView view) {
        this.view = view;
        lastFirstVisible = -1;
        lastTop = -1;
    }

}
