package cn.elreza.ko.widget.image;

import android.view.View;
import android.view.animation.Animation;

/**
 * A sliding view is shown when its slide-in starts and hidden when its slide-out ends; the
 * callback, if any, is told of each step.
 */
class SlideListener implements Animation.AnimationListener {
    private final View view;
    private final boolean slideIn;
    private final Animation.AnimationListener callback;

    SlideListener(Animation.AnimationListener callback, View view, boolean slideIn) {
        this.callback = callback;
        this.view = view;
        this.slideIn = slideIn;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (slideIn) {
            view.setVisibility(View.VISIBLE);
        }
        if (callback != null) {
            callback.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!slideIn) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (callback != null) {
            callback.onAnimationRepeat(animation);
        }
    }
}
