/*
 * LruCache that weighs each bitmap by its byte count in whole kilobytes, so the constructor's size
 * is a kilobyte budget. A 1500-byte bitmap counts as 1 KB.
 */
package cn.elreza.ko.tv.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

final class LruBitmapSizer extends LruCache<String, Bitmap> {
    final LruBitmapCache owner;

    LruBitmapSizer(LruBitmapCache owner, int maxSizeKb) {
        super(maxSizeKb);
        this.owner=owner;
    }

    // Entry size in kilobytes.
    @Override
    protected final int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
