package cn.elreza.ko.resource;

import cn.elreza.ko.log.Logger;

import com.a.a.b.f_2;

public class KoBitmapLruCache extends com.a.a.a.b.a.b {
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
            synchronized (f_2.class) {
                if(instance==null) {
                    instance = new KoBitmapLruCache(maxSizeLimit);
                }
            }
        }
    }
}
