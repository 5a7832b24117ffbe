package cn.elreza.ko.tv.views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Applies the animated width and height of the focus indicator to its layout params, since a
 * plain View has no width and height setters for the animator to call.
 */
final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorUpdateListener(HasFocusViewRelativeLayout layout) {
        this.layout = layout;
    }

    IndicatorUpdateListener(HasFocusViewRelativeLayout layout, byte b) {
        this(layout);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = this.layout.focusIndicator.getLayoutParams();
        if (params != null) {
            params.width = (Integer) animator.getAnimatedValue("width");
            params.height = (Integer) animator.getAnimatedValue("height");
            this.layout.focusIndicator.setLayoutParams(params);
        }
    }
}
