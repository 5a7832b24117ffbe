/*
 * Reacts to focus changes on an ActivityItemView: it notifies the view's listener first, then
 * shows the focus background and starts the shared focus animation, or clears both when focus
 * leaves.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.core.R;

final class ActivityItemFocusListener implements View.OnFocusChangeListener {
    final ActivityItemView view;

    private ActivityItemFocusListener(ActivityItemView view) {
        this.view = view;
    }

    ActivityItemFocusListener(ActivityItemView view, byte b) {
        this(view);
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        if (this.view.activityItemListener != null) {
            this.view.activityItemListener.onFocusChanged(hasFocus);
        }
        if (hasFocus) {
            this.view.imageView.setBackgroundResource(R.drawable.community_login_focus_item_bg);
            // Cancel and reset so the animation replays from its start on each focus gain.
            this.view.animation.cancel();
            this.view.animation.reset();
            focusedView.startAnimation(this.view.animation);
            return;
        }
        // Color 0 is fully transparent.
        this.view.imageView.setBackgroundColor(0);
        focusedView.clearAnimation();
    }
}
