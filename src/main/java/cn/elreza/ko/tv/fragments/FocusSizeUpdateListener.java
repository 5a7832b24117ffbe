/*
 * Applies the animated width and height of the focus background on every animation frame. View has
 * no width or height setters for ObjectAnimator, so the values from the "width" and "height"
 * holders are copied into the layout params, and reassigning the params makes the view lay out
 * again.
 */
package cn.elreza.ko.tv.fragments;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class FocusSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ToolBarControlFragment fragment;

    FocusSizeUpdateListener(ToolBarControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int viewWidth1 = (Integer) animation.getAnimatedValue("width");
        int viewHeight1 = (Integer) animation.getAnimatedValue("height");
        ViewGroup.LayoutParams params = fragment.focusBgView.getLayoutParams();
        params.width = viewWidth1;
        params.height = viewHeight1;
        fragment.focusBgView.setLayoutParams(params);
    }
}
