/*
 * Moves the shared focus background onto whichever toolbar item gains focus, animating its
 * position and size together; losing focus does nothing. One property animator drives x and y
 * directly, while width and height reach the view through FocusSizeUpdateListener. The first gain
 * after onResume, or any gain while the background is hidden or under 50 px wide, slides it in
 * from the right screen edge at the item's size and vertical position in 150 ms. Later gains glide
 * from its current place and size over focusDuration.
 */
package cn.elreza.ko.tv.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.elreza.ko.util.DeviceUtils;

final class ToolBarFocusListener implements View.OnFocusChangeListener {

    final ToolBarControlFragment fragment;

    ToolBarFocusListener(ToolBarControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, final boolean hasFocus) {
        if (hasFocus) {
            // On first focus or while the background is hidden, slide it in from the screen edge
            boolean resetPosition = fragment.focusState == 0 || !fragment.focusBgView.isShown();
            {
                int duration = fragment.focusDuration;
                int screenWidth = DeviceUtils.getScreenWidth();
                int[] centerPosition = new int[2];
                int[] ends = new int[2];
                v.getLocationOnScreen(centerPosition);
                fragment.focusBgView.getLocationOnScreen(ends);
                int viewWidth = fragment.focusBgView.getWidth();
                int viewHeight = fragment.focusBgView.getHeight();
                int fromX = ends[0];
                int fromY = ends[1];
                int toViewWidth = v.getWidth();
                int toViewHeight = v.getHeight();
                int toX = centerPosition[0];
                int toY = centerPosition[1];
                // For example, on a 1920 px wide screen with the item at x 600, the background
                // runs x from 1920 to 600 in 150 ms with no size change; between items it runs
                // from its current bounds in the default 200 ms.
                if (resetPosition || fragment.focusBgView.getWidth() < 50 || fragment.focusState == 0 || !fragment.focusBgView.isShown()) {
                    fromX = screenWidth;
                    viewWidth = v.getWidth();
                    viewHeight = v.getHeight();
                    fromY = centerPosition[1];
                    duration = 150;
                }
                // A target with x or y at 0 or less hides the background; the animation below
                // still runs.
                if (toX > 0 && toY > 0) {
                    if (fragment.focusBgView.getVisibility() != View.VISIBLE) {
                        fragment.focusBgView.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.focusBgView.setVisibility(View.INVISIBLE);
                }
                // Stops the view animation and any previous animator set, so only one animator
                // moves the background at a time.
                fragment.focusBgView.clearAnimation();
                if (fragment.focusAnimator != null) {
                    fragment.focusAnimator.removeAllListeners();
                    fragment.focusAnimator.end();
                    fragment.focusAnimator.cancel();
                }
                PropertyValuesHolder widthHolder = PropertyValuesHolder.ofInt("width",
                        viewWidth, toViewWidth);
                PropertyValuesHolder heightHolder = PropertyValuesHolder.ofInt("height",
                        viewHeight, toViewHeight);
                PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x",
                        fromX, toX);
                PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y",
                        fromY, toY);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                        fragment.focusBgView, xHolder, yHolder, widthHolder, heightHolder).setDuration(duration);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                fragment.focusAnimator = new AnimatorSet();
                // ObjectAnimator finds setX and setY on View but no width or height setters, so
                // the size values are applied by this update listener.
                animator.addUpdateListener(new FocusSizeUpdateListener(fragment));
                animator.addListener(new NoopAnimatorListener(fragment));
                fragment.focusAnimator.play(animator);
                fragment.focusAnimator.start();
            }
            // Only a gain that counted as resetPosition sets the state to 1, so later gains glide
            // between items until onResume sets it back to 0.
            if (resetPosition) {
                fragment.focusState = 1;
            }
        }
    }
}
