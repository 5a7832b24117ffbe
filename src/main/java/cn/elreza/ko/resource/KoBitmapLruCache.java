/*
 * Shares one LruMemoryCache from the image loader. init must run first with the size limit; after
 * that getInstance returns the cache, and calling getInstance before init throws
 * IllegalArgumentException. Later init calls keep the first limit.
 */
package cn.elreza.ko.resource;

import cn.elreza.ko.log.Logger;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class KoBitmapLruCache extends LruMemoryCache {
    private static final Logger logger = Logger.getLogger(KoBitmapLruCache.class);

    private static KoBitmapLruCache instance;

    private KoBitmapLruCache(int maxSizeLimit) {
        super(maxSizeLimit);
    }

    public static KoBitmapLruCache getInstance() {
        if(instance==null) {
            throw new IllegalArgumentException("KOBitmapLruCache must be init before using");
        }
        return instance;
    }
    public static void init(int maxSizeLimit) {
        if(instance==null) {
            synchronized (KoBitmapLruCache.class) {
                if(instance==null) {
                    instance = new KoBitmapLruCache(maxSizeLimit);
                }
            }
        }
    }
}
