/*
 * When the animation ends, scrolls the game pad scroll view fully to the right and searches for a
 * focus target in that direction; animation start and repeat are ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.animation.Animation;

/**
 *  Animation ended listener implementation.
 */
final class ScrollFocusAnimationListener implements Animation.AnimationListener {
    final MyGamePadActivity activity;
    private ScrollFocusAnimationListener(MyGamePadActivity a) {
        activity = a;
    }

    /**
     * Package-visible constructor; the byte argument is unused and only distinguishes it from the
     * private one.
     */
    ScrollFocusAnimationListener(MyGamePadActivity a, byte ignored) {
        this(a);
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.scrollView.fullScroll(View.FOCUS_RIGHT); 
        activity.scrollView.focusSearch(View.FOCUS_RIGHT);
    }
}
