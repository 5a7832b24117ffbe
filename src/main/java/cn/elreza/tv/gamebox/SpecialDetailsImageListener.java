package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

/**
 * All three image callbacks are empty, so start, success and failure of an image load are ignored.
 */
final class SpecialDetailsImageListener extends com.a.a.b.f.c {

    SpecialDetailsImageListener(SpecialDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String imageUri) {

    }

    @Override
    public final void a(String imageUri, Bitmap loadedImage) {

    }

    @Override
    public final void a(String imageUri, com.a.a.b.a.b failReason) {

    }
    final SpecialDetailsActivity activity;
}
