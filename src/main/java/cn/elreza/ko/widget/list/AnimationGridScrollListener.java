/*
 * Decides whether an AnimationGridView is scrolling on each scroll callback, writes that flag into
 * the view, and then passes the callback on. When the first visible position changes, the grid
 * counts as scrolling. Otherwise it compares the first child's global top with the top recorded on
 * the previous comparison. While scrolling, it notifies the view's animation listener. Every
 * callback is forwarded to the view's external scroll listener, if one is set.
 */
package cn.elreza.ko.widget.list;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;

/**
 * Tracks scrolling of an AnimationGridView and forwards scroll events to its
 * listeners.
 */

final class AnimationGridScrollListener implements android.widget.AbsListView.OnScrollListener {
    /**
     * First visible position from the previous onScroll. It starts at -1, so the first call, which
     * always has a position of 0 or more, counts as a change.
     */
    private int lastFirstVisible;
    /**
     * Global top of the first child at the last same-position comparison, with -1 meaning none is
     * recorded. It is not updated when the first visible position changes.
     */
    private int lastTop;
    final AnimationGridView view;

    @SuppressLint("NewApi")
    @Override
    public final void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastFirstVisible != firstVisibleItem) {
            view.scrolling = true;
            lastFirstVisible = firstVisibleItem;
        } else {
            // same first item: the grid is scrolling if the first child has moved
            View firstChild = v.getChildAt(0);
            final Rect visibleRect = new Rect();
            final Point offset = new Point();
            if (firstChild == null || firstChild.getGlobalVisibleRect(visibleRect, offset) == false) {
                view.scrolling = false;
            } else {
                // Movement needs a recorded top that differs. For example, lastTop 120 and a top
                // of 96 now sets scrolling. With lastTop still -1, the call only records the top.
                if (lastTop != -1 && lastTop != visibleRect.top) {
                    view.scrolling = true;
                } else {
                    view.scrolling = false;
                }
                lastTop = visibleRect.top;
            }
        }
        if (view.scrolling) {
            if (view.animationListener != null) {
                // The visible item count is passed as the second argument.
                view.animationListener.onItemFocused(this.view, visibleItemCount);
            }
        }
        // forward to the external listener
        if (view.scrollListener != null) {
            view.scrollListener.onScroll(v, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * The flag is set before forwarding, so the external listener sees the updated value; unlisted
     * states leave it unchanged.
     */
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
     * Both trackers start at -1, so the first onScroll has nothing to compare against.
     */
    AnimationGridScrollListener(AnimationGridView view) {
        this.view = view;
        lastFirstVisible = -1;
        lastTop = -1;
    }

}
