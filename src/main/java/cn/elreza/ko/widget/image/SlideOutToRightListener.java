/*
 * Clears the animation and hides the view with GONE when its slide-out ends.
 */
package cn.elreza.ko.widget.image;

import android.view.View;

/**
 * 滑动动画监听：结束时隐藏View
 */
public class SlideOutToRightListener extends SlideListener {

    public SlideOutToRightListener(View view) {
        super(null, view, false);
    }
}
