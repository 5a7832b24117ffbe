/*
 * Slide-in listener without a callback that shows the view as the animation starts.
 */
package cn.elreza.ko.widget.image;

import android.view.View;

/**
 * 滑动动画监听：开始时显示View
 */
public class SlideInFromLeftListener extends SlideListener {

    public SlideInFromLeftListener(View view) {
        super(null, view, true);
    }
}
