/*
 * Implements the image loader's loading callbacks by ignoring start, cancel and failure, and
 * passes only a successful load on to onImageLoaded, without the view. Subclasses override
 * onImageLoaded, the one method that is not final, to use the bitmap; by default it also does
 * nothing.
 */
package cn.elreza.ko.resource;

import android.graphics.Bitmap;
import android.view.View;

import cn.elreza.ko.log.Logger;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class NoOpCacheListener implements ImageLoadingListener {
    private final static Logger logger = Logger.getLogger(NoOpCacheListener.class);

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // no op
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onImageLoaded(imageUri, loadedImage);
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        // no op
    }

    public void onImageLoaded(String imageUri, Bitmap loadedImage) {
        // no op

    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // no op
    }
}
