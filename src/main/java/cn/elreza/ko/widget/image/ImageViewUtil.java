/*
 * Sets a bitmap on an image view, or clears the image when the bitmap is null or recycled, so a
 * recycled bitmap never reaches the view.
 */
package cn.elreza.ko.widget.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * ImageView 工具
 */
public class ImageViewUtil {

    /**
     * 设置图片；null 或已回收的位图清空图片
     */
    public static void setBitmap(ImageView view, Bitmap bitmap) {
        if (view == null) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            view.setImageDrawable(null);
        } else {
            view.setImageBitmap(bitmap);
        }
    }
}
