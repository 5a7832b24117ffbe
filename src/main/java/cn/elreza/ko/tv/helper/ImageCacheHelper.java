/*
 * Keeps one process-wide bitmap cache keyed by URL. getInstance creates the instance lazily under
 * a static lock, and every get, put and clear goes to the BitmapLruCache it builds. A later put
 * never replaces the first bitmap stored for a URL.
 */
package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.elreza.ko.log.Logger;

/**
 * 基于LruCache的图片缓存
 */
public class ImageCacheHelper implements cn.elreza.ko.tv.cache.BitmapCache {
    private static final Logger logger = Logger.getLogger(ImageCacheHelper.class);

    private static final Object lock = new Object();
    private static ImageCacheHelper instance;
    private LruCache<String, Bitmap> cache;
    private ImageCacheHelper() {
        cache = new BitmapLruCache(this);
    }
    public static ImageCacheHelper getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new ImageCacheHelper();
            }
        }
        return instance;
    }

    @Override
    public final Bitmap getBitmap(final String url) {
        // LruCache rejects a null key, so url must not be null here, unlike in putBitmap.
        return cache.get(url);
    }

    @Override
    public final void clearCache() {
        if(cache != null && cache.size() > 0) {
            cache.evictAll();
        }
    }

    @Override
    public final void setCacheSize(final int size) {
    }

    @Override
    public final void putBitmap(final String url, final Bitmap bitmap) {
        if(url != null && bitmap != null) {
            // The lookup also marks an existing entry as recently used, so a repeated put keeps it
            // from eviction.
            if(cache.get(url) == null) {
                cache.put(url, bitmap);
            }
        }
    }
}
