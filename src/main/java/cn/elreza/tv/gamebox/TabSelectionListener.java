/*
 * Bottom tab listener that moves the pager to the selected tab and switches the big background
 * between two fixed drawable URIs, one for tab 0 and one for all other tabs. The bitmap comes from
 * the shared cache, or is loaded with CoverImageLoadCallback when it is not cached.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.elreza.ko.tv.misc.SharedBitmapCache;
import cn.elreza.ko.tv.views.ProgressListener;
import cn.elreza.ko.util.ImageLoader;
import cn.elreza.ko.widget.image.ImageViewUtil;

/**
 * Bottom tab listener.
 * 
 * Updates background image when selected bottom tab is changed.
 */
final class TabSelectionListener implements ProgressListener {
    private int currentIndex;
    final MainFrameActivity activity;
    TabSelectionListener(MainFrameActivity host) {
        activity = host;
        // -1 matches no tab, so the first call always takes the index-change branch.
        currentIndex = -1;
    }

    @Override
    public final void onProgress(int rate, boolean userClicked) {
        activity.updateTabStyle(rate);
        boolean updating = false;
        if (currentIndex == rate) {
            if (rate == 0 && !"drawable://2130837528".equals(activity.currentBigUrl)) {
                updating = true;
                activity.currentBigUrl = "drawable://2130837528";
            }
        } else {
            currentIndex = rate;
            // The first non-click change to tab 0 stops here; for example, an initial
            // onProgress(0, false) records index 0 but sets neither the pager nor the background.
            if (!userClicked && currentIndex == 0) {
                return;
            }
        }
        activity.viewPager.setCurrentItem(rate);
        if (rate != 0 && !"drawable://2130837606".equals(activity.currentBigUrl)) {
            activity.currentBigUrl = "drawable://2130837606";
            updating = true;
        } else if (rate == 0 && !"drawable://2130837528".equals(activity.currentBigUrl)) {
            activity.currentBigUrl = "drawable://2130837528";
            updating = true;
        }
        // updating is set only when currentBigUrl actually changes, so selecting the same tab
        // again reloads nothing.
        if (updating && !TextUtils.isEmpty(activity.currentBigUrl)) {
            Bitmap found = SharedBitmapCache.getSharedInstance().getBitmap(activity.currentBigUrl);
            if (found != null) {
                ImageViewUtil.setBitmap(activity.bigImage, found);
            } else {
                ImageLoader.getInstance()
                            .load(activity.currentBigUrl, new CoverImageLoadCallback(activity, activity.currentBigUrl));
            }
        }
    }
}
