package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Sizes entries in the same kilobyte unit as the capacity LruBitmapCache passes in.
 */
final class LruBitmapSizer extends LruCache<String, Bitmap> {
    final LruBitmapCache owner;

    LruBitmapSizer(LruBitmapCache owner, int paramInt) {
        super(paramInt);
        this.owner=owner;
    }

    // Entry size in kilobytes.
    @Override
    protected final int sizeOf(String paramObject1, Bitmap paramObject2) {
        // Integer division: a bitmap under 1 KB counts as 0 toward capacity.
        return paramObject2.getByteCount() / 1024;
    }
}
