package cn.elreza.ko.tv.helper;

import android.content.Context;

import cn.elreza.ko.tv.cache.BitmapCache;
import cn.elreza.ko.tv.cache.LruBitmapCache;
import cn.elreza.ko.tv.cache.MemoryUtils;
import cn.elreza.ko.tv.cache.SoftBitmapCache;

/**
 * Picks the memory cache of the big home images by the device's memory.
 */
public class CacheFactory {

    /**
     * Devices with less than 1 GB get soft references the VM may reclaim; the others an LRU cache
     * of 16 MB.
     */
    public static BitmapCache createImageCache(Context context) {
        if (MemoryUtils.getTotalMemory() < 1024L * 1024 * 1024) {
            return new SoftBitmapCache();
        }
        BitmapCache cache = new LruBitmapCache();
        cache.setCacheSize(16);
        return cache;
    }
}
