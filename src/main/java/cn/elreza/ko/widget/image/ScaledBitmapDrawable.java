package cn.elreza.ko.widget.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable that reports a given size (e.g. the screen) instead of the bitmap's, so a
 * small bitmap used as a background is stretched over that size.
 */
public class ScaledBitmapDrawable extends BitmapDrawable {
    private final int width;
    private final int height;

    public ScaledBitmapDrawable(Resources res, Bitmap bitmap, int width, int height) {
        super(res, bitmap);
        this.width = width;
        this.height = height;
        setFilterBitmap(true);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
