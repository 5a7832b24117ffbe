/*
 * Caches bitmaps by URL in an LruCache that recycles whatever it drops. getInstance lazily creates
 * a shared instance capped at three entries.
 */
package cn.elreza.ko.tv.misc;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.elreza.ko.log.Logger;

public class BitmapCache {
    protected BitmapCache(int size) {
        this.cache = new BitmapLruCache(this, size);
    }

    static final Logger LOG = Logger.getLogger(BitmapCache.class);
    private static BitmapCache INSTANCE = null;
    private LruCache<String, Bitmap> cache;

    public static BitmapCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BitmapCache(3);
        }
        return INSTANCE;
    }

    public final Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    public final void addBitmap(String url, Bitmap bitmap) {
        // Null or already recycled bitmaps are ignored, and any cached entry stays as it was.
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            Bitmap oldBitmap = cache.get(url);
            if ((oldBitmap != null) && (!oldBitmap.isRecycled())) {
                // The old bitmap is recycled before put, so when put replaces the entry,
                // entryRemoved finds it already recycled and skips it.
                oldBitmap.recycle();
            }
            cache.put(url, bitmap);
        }
    }
}
