/*
 * Image-loading listener for SpecialDetailsActivity built on Universal Image Loader's
 * SimpleImageLoadingListener; the cancelled, complete and failed callbacks have empty bodies, so
 * no load outcome changes the activity.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

final class SpecialDetailsImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    SpecialDetailsImageListener(SpecialDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, android.view.View view) {

    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {

    }

    @Override
    public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

    }
    final SpecialDetailsActivity activity;
}
