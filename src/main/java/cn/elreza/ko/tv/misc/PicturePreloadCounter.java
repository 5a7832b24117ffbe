/*
 * Counts image-loader callbacks for a fixed batch of preload images and converts the count into
 * launch progress. Cancelled, completed and failed loads all count as one finished image, so the
 * batch always completes once every image has reported. While images remain, it reports step 3
 * with a scaled percentage. After the last one, it clears the pending URLs, finishes and resets
 * LaunchController, and reports step 4 at 100.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片下载回调计数器
 */
final class PicturePreloadCounter extends SimpleImageLoadingListener {
    private Context context;
    private int totalCount = 0;
    private int loadedCount = 0;
    private int progressScale = 0; // 进度的比例，有网络为 100，无网络为 50
    private int progressOffset = 0; // 进度偏移，有网络为 0，没网从50%开始

    public PicturePreloadCounter(Context context, int totalCount) {
        this.context = context;
        this.totalCount = totalCount;
        if (LaunchController.noNetwork) {
            this.progressScale = 50;
            this.progressOffset = 50;
        } else {
            this.progressScale = 100;
            this.progressOffset = 0;
        }
    }

    private void onPicLoaded(final String pImageUri) {
        this.loadedCount++;
        // A totalCount of 0 goes straight to completion on the first callback, because 1 < 0 is
        // false.
        if (this.loadedCount < this.totalCount) {
            // Integer division happens before the offset is added. With network and 4 images, the
            // first load gives 1*100/4+0 = 25. Without network it gives 1*50/4+50 = 12+50 = 62.
            int progress = this.loadedCount * this.progressScale / this.totalCount + this.progressOffset;
            if (null != LaunchController.listener) {
                LaunchController.listener.notifyProgress(3, 0, progress, "");
            }
        } else {
            // 图片加载完成
            LaunchController.pendingUrls.clear();
            // The step 4 report at 100 is sent after finish and before reset.
            LaunchController.finish();
            if (null != LaunchController.listener) {
                LaunchController.listener.notifyProgress(4, 0, 100f, "");
            }
            LaunchController.reset();
        }
    }

    @Override
    public final void onLoadingCancelled(String s, View imageView) {
        onPicLoaded(s);
    }

    @Override
    public final void onLoadingComplete(String s, View imageView, Bitmap bitmap) {
        onPicLoaded(s);
    }

    @Override
    public final void onLoadingFailed(String s, View imageView, FailReason failReason) {
        if (null != failReason) {
            LaunchController.logger.r("Load Images Failed Url:" + s + ",FailReason:" + failReason.toString());
        }
        onPicLoaded(s);
    }
}
