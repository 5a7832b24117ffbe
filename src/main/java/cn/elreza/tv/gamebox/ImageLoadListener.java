/*
 * Image loading listener that reports the guide image result to GamePrepareActivity: completion
 * calls onGuideImageLoaded with true, while failure and cancellation both call it with false, so
 * the activity gets a single boolean outcome.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

final class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final GamePrepareActivity activity;

    private ImageLoadListener(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    ImageLoadListener(final GamePrepareActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onLoadingComplete(final String imageUri, android.view.View view, final Bitmap bitmap) {
        this.activity.onGuideImageLoaded(true);
    }

    @Override
    public final void onLoadingFailed(final String imageUri, android.view.View view, final com.nostra13.universalimageloader.core.assist.FailReason reason) {
        this.activity.onGuideImageLoaded(false);
    }

    @Override
    public final void onLoadingCancelled(final String imageUri, android.view.View view) {
        this.activity.onGuideImageLoaded(false);
    }
}
