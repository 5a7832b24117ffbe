package cn.elreza.ko.tv.views;

import android.animation.Animator;

/**
 * Key events are held back while the focus indicator slides, and let through again when it stops.
 */
final class IndicatorAnimatorListener implements Animator.AnimatorListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorAnimatorListener(HasFocusViewRelativeLayout layout) {
        this.layout = layout;
    }

    IndicatorAnimatorListener(HasFocusViewRelativeLayout layout, byte b) {
        this(layout);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.layout.consumeKeyEvents = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.layout.consumeKeyEvents = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.layout.consumeKeyEvents = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
