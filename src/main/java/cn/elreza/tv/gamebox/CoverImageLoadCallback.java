/*
 * Receives a finished cover download, stores it in the shared bitmap cache under the requested
 * URL, and shows it as the big background image if it is still wanted.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

import cn.elreza.ko.tv.misc.SharedBitmapCache;
import cn.elreza.ko.widget.image.ImageViewUtil;

/**
 * Background cover image load complete listener. Use loaded bitmap as activity
 * background.
 */
final class CoverImageLoadCallback extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    private String url;
    final MainFrameActivity activity;
    public CoverImageLoadCallback(MainFrameActivity hostActivity, String url) {
        this.activity = hostActivity;
        this.url = url;
    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
        SharedBitmapCache.getSharedInstance().addBitmap(url, loadedImage);
        // The case-insensitive check against the activity's current URL drops results that arrive
        // after the current URL has changed.
        if (activity.currentBigUrl.equalsIgnoreCase(url)) {
            ImageViewUtil.setBitmap(activity.bigImage, loadedImage);
        }
    }
}
