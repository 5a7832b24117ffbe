/*
 * Moves the focus overlay to its final geometry: when the animator built in
 * FocusManager.animateFocusTo ends, it copies the final width, height, x and y into the manager's
 * currentFocus fields. It also gives the overlay its final size through its layout params. The
 * start, cancel and repeat callbacks do nothing.
 */
package cn.elreza.ko.widget.focus;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

final class FocusAnimatorListener implements Animator.AnimatorListener {
    final FocusManager manager;

    FocusAnimatorListener(FocusManager fm) {
        this.manager = fm;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FocusManager.logger.d(manager.hashCode() + " onAnimationEnd.");
        // The cast holds because this listener is only added to the ObjectAnimator made in
        // animateFocusTo. The keys match that animator's four PropertyValuesHolder names: width
        // and height come back as Integer (ofInt), and x and y as Float (ofFloat).
        ObjectAnimator objectAnimator = (ObjectAnimator) animation;
        manager.currentFocusWidth = (Integer) objectAnimator.getAnimatedValue("width");
        manager.currentFocusHeight = (Integer) objectAnimator.getAnimatedValue("height");
        manager.currentFocusX = (Float) objectAnimator.getAnimatedValue("x");
        manager.currentFocusY = (Float) objectAnimator.getAnimatedValue("y");
        FocusManager.logger.d(manager.hashCode() + " mCurrentFocusWidth = " + manager.currentFocusWidth + ", mCurrentFocusHeight = " + manager.currentFocusHeight);
        FocusManager.logger.d(manager.hashCode() + " mCurrentFocusX = " + manager.currentFocusX + ", mCurrentFocusY = " + manager.currentFocusY);

        if (manager.floatFocusView != null) {
            ViewGroup.LayoutParams params = manager.floatFocusView.getLayoutParams();
            params.width = manager.currentFocusWidth;
            params.height = manager.currentFocusHeight;
            manager.floatFocusView.setLayoutParams(params);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
