package cn.elreza.ko.resource;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.elreza.ko.log.Logger;

public class BitmapCache {

    final static Logger logger = Logger.getLogger(BitmapCache.class);

    private static BitmapCache instance = null;
    private LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        cache = new LruBitmapCache(this, cacheSize);
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public final Bitmap getBitmap(String key) {
        return cache.get(key);

    }

    public final void putBitmap(String key, Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap oldBitmap = cache.get(key);

            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
            }

            cache.put(key, bitmap);
        }
    }

}
