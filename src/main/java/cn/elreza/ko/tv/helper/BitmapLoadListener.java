package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;

final class BitmapLoadListener extends com.a.a.b.f.c {
    final ImageLoader owner;

    BitmapLoadListener(final ImageLoader imageLoader) {
        super();
        owner = imageLoader;
    }

    /**
     * Stores each loaded bitmap under the key the loader supplies. Null or recycled bitmaps are
     * skipped because they cannot be drawn later.
     */
    @Override
    public final void a(final String key, final Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            owner.bitmapCache.putBitmap(key, bitmap);
        }
    }
}
