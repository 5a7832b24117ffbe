/*
 * Memory cache of bitmaps keyed by string, bounded by bytes rather than by entry count, that
 * recycles each bitmap it drops.
 */
package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
    final ImageCacheHelper owner;

    BitmapLruCache(final ImageCacheHelper mBitmapCache) {
        // Capacity is 1024 × 1024 × 6 = 6,291,456 sizeOf units; a 200 × 200 ARGB_8888 bitmap
        // counts 160,000, so about 39 of them fit.
        super(1024 * 1024 * 6);
        owner = mBitmapCache;
    }

    @Override
    protected final Bitmap create(final String key) {
        // Returns the default null, so a miss is never filled in here.
        return super.create(key);
    }

    @Override
    protected final void entryRemoved(final boolean evicted, final String key, final Bitmap oldValue, final Bitmap newValue) {
        // LruCache calls this on eviction, on replacement by put under the same key, and on
        // removal, so old bitmaps are recycled in each of these cases.
        super.entryRemoved(evicted, key, oldValue, newValue);
        // 回收被移出缓存的图片
        if(oldValue != null && !oldValue.isRecycled()) {
            oldValue.recycle();
        }
    }

    @Override
    protected final int sizeOf(final String key, final Bitmap value) {
        final int bitmapSize;
        // Takes the most exact size the API level offers; before level 12 it is row bytes ×
        // height.
        if (Build.VERSION.SDK_INT >= 19) {
            bitmapSize = value.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= 12) {
            bitmapSize = value.getByteCount();
        } else {
            bitmapSize = value.getRowBytes() * value.getHeight();
        }
        return bitmapSize;
    }
}
