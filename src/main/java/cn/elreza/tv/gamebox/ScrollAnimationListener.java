/*
 * Animation listener for the pad screen. Once an animation ends, it scrolls the scroll view fully
 * right and searches for the next focus to the right; start and repeat are ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.animation.Animation;

/**
 * 触发滚动的动画监听类
 */
final class ScrollAnimationListener implements Animation.AnimationListener {
    final MyGamePadActivity activity;

    ScrollAnimationListener(MyGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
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
