/*
 * Hides the view with GONE when its slide-out ends, forwarding each animation event to the
 * callback if one is given.
 */
package cn.elreza.ko.widget.image;

import android.view.View;
import android.view.animation.Animation;

/**
 * 滑动动画监听：结束时隐藏View
 */
public class SlideOutToLeftListener extends SlideListener {

    public SlideOutToLeftListener(Animation.AnimationListener callback, View view) {
        super(callback, view, false);
    }
}
