package cn.elreza.ko.resource;

import android.graphics.Bitmap;

import cn.elreza.ko.log.Logger;

public class NoOpCacheListener implements com.a.a.b.f.a {
    private final static Logger logger = Logger.getLogger(NoOpCacheListener.class);

    @Override
    public final void a(String imageUri) {
        // no op
    }

    @Override
    public void a(String imageUri, Bitmap loadedImage) {
        // no op

    }

    @Override
    public final void a(String imageUri, com.a.a.b.a.b failReason) {
        // no op
    }
}
