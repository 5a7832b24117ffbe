package cn.elreza.ko.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Drawable of a loaded image, drawn at the screen density.
 */
public class ImageDrawable extends BitmapDrawable {
    public ImageDrawable(Bitmap bitmap) {
        super(Resources.getSystem(), bitmap);
    }
}
