package cn.elreza.ko.widget.focus2;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Resizes the highlight box on every frame through its layout params; the animator moves x and y.
 */
final class FocusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FocusHighlighter host;

    FocusUpdateListener(FocusHighlighter host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = host.focusView.getLayoutParams();
        params.width = (Integer) animator.getAnimatedValue("width");
        params.height = (Integer) animator.getAnimatedValue("height");
        host.focusView.setLayoutParams(params);
    }
}
