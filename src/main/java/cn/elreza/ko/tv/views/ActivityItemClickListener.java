/*
 * Forwards a click on an ActivityItemView to that view's activityItemListener; the field is read
 * on each click, so a listener set after construction is still used.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class ActivityItemClickListener implements View.OnClickListener {
    final ActivityItemView view;

    private ActivityItemClickListener(ActivityItemView view) {
        this.view = view;
    }

    ActivityItemClickListener(ActivityItemView view, byte b) {
        this(view);
    }

    @Override
    public final void onClick(View clickedView) {
        if (this.view.activityItemListener != null) {
            this.view.activityItemListener.onActivated();
        }
    }
}
