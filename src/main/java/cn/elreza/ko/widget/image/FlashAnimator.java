/*
 * Flashes a view with an alpha fade that reverses on each repeat, running a set number of times or
 * forever. The view's visibility is also changed: it is shown on start and hidden on stop.
 */
package cn.elreza.ko.widget.image;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 闪光效果：View 闪烁若干次（0 表示一直闪烁，直到 stop）
 */
public class FlashAnimator {
    private static final long FLASH_MILLIS = 150L;

    public static void start(View view, int times, Context context) {
        if (view == null) {
            return;
        }
        // Cancels any running animation so a new flash restarts rather than overlapping the old
        // one.
        view.clearAnimation();
        AlphaAnimation flash = new AlphaAnimation(0f, 1f);
        flash.setDuration(FLASH_MILLIS);
        // With times = 2, the repeat count is 3, so it runs in, out, in, out: four passes of 150
        // ms, 600 ms in all.
        flash.setRepeatMode(Animation.REVERSE);
        // One flash is a fade in and a fade out.
        flash.setRepeatCount(times <= 0 ? Animation.INFINITE : times * 2 - 1);
        flash.setAnimationListener(new SlideListener(null, view, false));
        view.setVisibility(View.VISIBLE);
        view.startAnimation(flash);
    }

    public static void stop(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }
}
