/*
 * Sets the bitmap through ImageViewUtil, then fades the view in. The bitmap is passed along even
 * when the fade is skipped for a null view, a null bitmap or a recycled bitmap.
 */
package cn.elreza.ko.widget.image;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * 显示图片并淡入
 */
public class ImageDisplayer {
    private static final long FADE_IN_MILLIS = 300L;

    public static void display(ImageView view, Bitmap bitmap) {
        ImageViewUtil.setBitmap(view, bitmap);
        if (view != null && bitmap != null && !bitmap.isRecycled()) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(FADE_IN_MILLIS);
            view.startAnimation(fadeIn);
        }
    }
}
