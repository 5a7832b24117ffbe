/*
 * An LruCache that recycles each bitmap it evicts, removes or replaces. It does not override
 * sizeOf, so maxSize counts entries, not bytes.
 */
package cn.elreza.ko.tv.misc;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
    BitmapLruCache(BitmapCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    final BitmapCache owner;

    @Override
    protected final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        if ((oldValue != null) && (!oldValue.isRecycled())) {
            oldValue.recycle();
        }
    }
}
