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
        // -1 matches no tab, so the first onProgress call always takes the index-change branch.
        currentIndex = -1;
    }

    @Override
    public final void onProgress(int rate, boolean userClicked) {
        MainFrameActivity.notifyTabChanged(activity, rate);
        boolean updating = false;
        // Selecting the same tab again changes the background only when it is tab 0 and another
        // image is set.
        if (currentIndex == rate) {
            if (rate == 0 && !"drawable://2130837528".equals(activity.title)) {
                updating = true;
                activity.title = "drawable://2130837528";
            }
        } else {
            currentIndex = rate;
            // Arriving at tab 0 without a user click stops here, leaving the pager and background
            // untouched.
            if (!userClicked && currentIndex == 0) {
                return;
            }
        }
        activity.pager.setCurrentItem(rate);
        // Tab 0 has one background and every other tab shares another; updating is set only on a
        // real change, so repeated selections skip the reload.
        if (rate != 0 && !"drawable://2130837606".equals(activity.title)) {
            activity.title = "drawable://2130837606";
            updating = true;
        } else if (rate == 0 && !"drawable://2130837528".equals(activity.title)) {
            activity.title = "drawable://2130837528";
            updating = true;
        }
        // Shared cache first; on a miss the load callback applies the image only if the title
        // still matches.
        if (updating && !TextUtils.isEmpty(activity.title)) {
            Bitmap found = SharedBitmapCache.getSharedInstance().getBitmap(activity.title);
            if (found != null) {
                ImageViewUtil.setBitmap(activity.backgroundImage, found);
            } else {
                ImageLoader.getInstance()
                            .load(activity.title, new CoverImageLoadCallback(activity, activity.title));
            }
        }
    }
}
