/*
 * TextView that blinks its text by fading its alpha between 1.0 and 0.2 until stopFlicker is
 * called.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * 一个闪动的文本框
 */
public class FlickerView extends TextView {
    private Animation flickerAnimation = null;

    public FlickerView(Context context) {
        super(context);
    }

    public FlickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void startFlicker() {
        if (flickerAnimation == null) {
            // The animation is built on the first start and reused afterwards.
            flickerAnimation = new AlphaAnimation(1.0F, 0.2F);//透明度闪烁
            flickerAnimation.setDuration(300L);
            // -1 is Animation.INFINITE and 2 is Animation.REVERSE, so the text fades out over 300
            // ms and back in over 300 ms, in a 600 ms cycle that never ends.
            flickerAnimation.setRepeatCount(-1);
            flickerAnimation.setRepeatMode(2);
        }
        startAnimation(flickerAnimation);
    }

    public final void stopFlicker() {
        // Does nothing if startFlicker was never called.
        if (flickerAnimation != null && flickerAnimation.hasStarted()) {
            clearAnimation();
        }
    }
}
