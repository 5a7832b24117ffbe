/*
 * Forwards one activity-center row's events to the screen held by the adapter's callbacks helper.
 * Activation starts the arena, and gaining focus moves the scroll arrows to match this row's
 * position.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.ActivityItemListener;

final class ActivityCenterItemListener implements ActivityItemListener {
    private final int position;
    final ActivityCenterAdapter adapter;

    ActivityCenterItemListener(ActivityCenterAdapter pageAdapter, int position) {
        this.adapter = pageAdapter;
        this.position = position;
    }

    @Override
    public final void onActivated() {
        // When callbacks is still null, the press does nothing.
        if (this.adapter.callbacks != null) {
            ActivityCenterHelper helper = this.adapter.callbacks;
            ActivityCenterActivity.startArena(helper.activity);
        }
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        // Only focus gain updates the arrows; losing focus and a null helper are both ignored.
        if (this.adapter.callbacks != null && hasFocus) {
            ActivityCenterHelper helper = this.adapter.callbacks;
            int position = this.position;
            ActivityCenterActivity.updateArrows(helper.activity, position);
        }
    }
}
