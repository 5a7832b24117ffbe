/*
 * Blocks key handling in a HasFocusViewRelativeLayout while its animation runs: consumeKeyEvents
 * is set when the animation starts and cleared when it ends.
 */
package cn.elreza.ko.tv.views;

import android.animation.Animator;

final class IndicatorAnimatorListener implements Animator.AnimatorListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorAnimatorListener(HasFocusViewRelativeLayout relativeLayout) {
        layout = relativeLayout;
    }

    IndicatorAnimatorListener(HasFocusViewRelativeLayout relativeLayout, byte b) {
        this(relativeLayout);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        layout.consumeKeyEvents = true;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.consumeKeyEvents = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
