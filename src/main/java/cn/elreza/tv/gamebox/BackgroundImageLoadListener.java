/*
 * Shows a finished image load as the big background, but only if it is still the wanted one. The
 * bitmap is cached and set on bigImage only when the weakly held activity still exists and its
 * currentBigUrl matches the requested URL, ignoring case.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

import cn.elreza.ko.widget.image.ImageRecycler;

import java.lang.ref.WeakReference;

/**
 * 图片下载完毕监听器。
 */
final class BackgroundImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final MainFrameActivity activity;
    private WeakReference<MainFrameActivity> activityRef;
    private String imageUrl;

    public BackgroundImageLoadListener(MainFrameActivity baseActivity, MainFrameActivity mainFrameActivity, String url) {
        this.activity = baseActivity;
        this.activityRef = new WeakReference<MainFrameActivity>(mainFrameActivity);
        this.imageUrl = url;
    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
        MainFrameActivity mainFrameActivity = this.activityRef.get();
        // A load for a URL the user has already moved past is dropped, so it cannot overwrite a
        // newer background.
        if (mainFrameActivity != null && mainFrameActivity.currentBigUrl.equalsIgnoreCase(this.imageUrl)) {
            this.activity.imageCache.put(this.imageUrl, loadedImage);
            ImageRecycler.setImageBitmap(mainFrameActivity.bigImage, loadedImage);
        }
    }
}
