/*
 * Listener for the highlight box's move animator. When the move ends, it copies the animator's
 * final width and height into the box's layout params and logs the size. Start, cancel and repeat
 * do nothing.
 */
package cn.elreza.ko.widget.focus2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

/**
 * Keeps the final size of the highlight box once its move ends.
 */
final class FocusAnimatorListener implements Animator.AnimatorListener {
    final FocusHighlighter host;

    FocusAnimatorListener(FocusHighlighter host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast assumes this listener is attached only to an ObjectAnimator that animates
        // integer properties named width and height. Anything else fails with a cast or unboxing
        // error.
        ObjectAnimator objectAnimator = (ObjectAnimator) animation;
        ViewGroup.LayoutParams params = host.focusView.getLayoutParams();
        params.width = (Integer) objectAnimator.getAnimatedValue("width");
        params.height = (Integer) objectAnimator.getAnimatedValue("height");
        // Reassigning the params is what makes the view lay out again at the new size.
        host.focusView.setLayoutParams(params);
        FocusHighlighter.logger.d("focus box " + params.width + "x" + params.height);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
