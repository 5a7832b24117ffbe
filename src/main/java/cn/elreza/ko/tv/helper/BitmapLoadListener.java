/*
 * Puts each bitmap that the image loading library finishes loading into the owning ImageLoader's
 * ImageCacheHelper, under the loaded URI, so that later display calls find it there.
 */
package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class BitmapLoadListener extends SimpleImageLoadingListener {
    final ImageLoader owner;

    BitmapLoadListener(final ImageLoader imageLoader) {
        super();
        owner = imageLoader;
    }

    @Override
    public final void onLoadingComplete(final String key, final View view, final Bitmap bitmap) {
        // Null or already recycled bitmaps are not stored.
        if (bitmap != null && !bitmap.isRecycled()) {
            owner.bitmapCache.putBitmap(key, bitmap);
        }
    }
}
