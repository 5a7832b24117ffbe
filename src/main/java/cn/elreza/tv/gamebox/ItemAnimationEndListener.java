/*
 * Finishes a zoom-out on the pad screen: when the animation ends it hides whichever of slots idx2
 * or idx3 was last focused. It then scrolls the scroll view fully right and searches for focus to
 * the right.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.animation.Animation;

import cn.elreza.ko.core.R;

/**
 * 动画监听类
 */
final class ItemAnimationEndListener implements Animation.AnimationListener {
    final MyGamePadActivity activity;

    ItemAnimationEndListener(MyGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only idx2 and idx3 are handled; for any other last-focused id nothing is hidden, but the
        // scroll still runs.
        if (activity.lastFocusedId == R.id.my_game_pad_item_idx2) {
            activity.findViewById(R.id.my_game_pad_item_idx2).clearAnimation();
            activity.findViewById(R.id.my_game_pad_item_idx2).setVisibility(View.GONE);
        } else if (activity.lastFocusedId == R.id.my_game_pad_item_idx3) {
            activity.findViewById(R.id.my_game_pad_item_idx3).clearAnimation();
            activity.findViewById(R.id.my_game_pad_item_idx3).setVisibility(View.GONE);
        }
        activity.scrollView.fullScroll(View.FOCUS_RIGHT);
        activity.scrollView.focusSearch(View.FOCUS_RIGHT);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
