/*
 * A second bitmap cache, separate from the one BitmapCache.getInstance returns, that holds up to
 * seven entries. getSharedInstance creates it lazily under LOCK, so concurrent first calls still
 * get a single instance.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.log.Logger;

public class SharedBitmapCache extends BitmapCache {
    private static final Logger sharedLog = Logger.getLogger(SharedBitmapCache.class);

    private SharedBitmapCache() {
        super(7);
    }

    private static final Object LOCK = new Object();

    private static SharedBitmapCache SHARED_INSTANCE = null;

    public static SharedBitmapCache getSharedInstance() {
        synchronized (LOCK) {
            if (SHARED_INSTANCE == null) {
                SHARED_INSTANCE = new SharedBitmapCache();
            }
            SharedBitmapCache instance = SHARED_INSTANCE;
            return instance;
        }
    }
}
