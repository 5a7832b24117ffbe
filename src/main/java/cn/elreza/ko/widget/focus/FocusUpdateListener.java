/*
 * Resizes the focus overlay on every animation frame by copying the animator's current width and
 * height into the overlay's layout params; x and y are left to the animator itself.
 */
package cn.elreza.ko.widget.focus;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class FocusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FocusManager manager;

    FocusUpdateListener(FocusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int w = (Integer) animator.getAnimatedValue("width");
        int h = (Integer) animator.getAnimatedValue("height");
        FocusManager.logger.d(manager.hashCode() + " onAnimationUpdate w " + w + " h " + h);
        // Skipped once the manager has dropped its overlay.
        if (manager.floatFocusView != null) {
            ViewGroup.LayoutParams params = manager.floatFocusView.getLayoutParams();
            params.width = w;
            params.height = h;
            manager.floatFocusView.setLayoutParams(params);
        }
    }
}
