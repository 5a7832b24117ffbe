/*
 * Resizes the layout's focus indicator on each animation frame by copying the animator's current
 * "width" and "height" values into the indicator's layout params.
 */
package cn.elreza.ko.tv.views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorUpdateListener(HasFocusViewRelativeLayout hasFocusViewRelativeLayout) {
        layout = hasFocusViewRelativeLayout;
    }

    IndicatorUpdateListener(HasFocusViewRelativeLayout hasFocusViewRelativeLayout, byte b) {
        this(hasFocusViewRelativeLayout);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate int values named "width" and "height"; if a name is missing,
        // the null result fails when unboxed to int.
        int newWidth = (Integer) animation.getAnimatedValue("width");
        int newHeight = (Integer) animation.getAnimatedValue("height");
        ViewGroup.LayoutParams layoutParams = layout.focusIndicator.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        // Setting the params back requests a new layout, which lets the changed size take effect.
        layout.focusIndicator.setLayoutParams(layoutParams);
    }
}
