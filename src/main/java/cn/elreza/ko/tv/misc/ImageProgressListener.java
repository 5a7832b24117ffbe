package cn.elreza.ko.tv.misc;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageProgressListener extends SimpleImageLoadingListener {
    private int mTotal = 0;
    private int mDone = 0;

    public ImageProgressListener(int total) {
        super();
        mTotal = total;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        c();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        c();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        c();
    }

    /**
     * Counts one image as done whether it loaded or not, because cancelled, complete and failed all land
     * here. Below mTotal it posts a percentage, for example 3 of 8 gives 37. At mTotal or above it
     * runs the completion steps again on every call, and an mTotal of 0 completes on the first
     * call.
     */
    private void c() {
        mDone++;
        if (mDone < mTotal) {
            int progress = 100 * mDone / mTotal;
            if (StartupLoader.handler != null) {
                // 3: 加载进度消息, arg1 为百分比
                StartupLoader.handler.removeMessages(3);
                StartupLoader.handler.sendMessage(StartupLoader.handler.obtainMessage(3, progress, 0));
            }
        } else {
            StartupLoader.pendingUrls.clear();
            StartupLoader.clearPendingUrls();
            if (StartupLoader.handler != null) {
                // 0: 全部加载完成
                StartupLoader.handler.removeMessages(0);
                StartupLoader.handler.sendEmptyMessage(0);
            }
            StartupLoader.clearHandler();
        }
    }
}
