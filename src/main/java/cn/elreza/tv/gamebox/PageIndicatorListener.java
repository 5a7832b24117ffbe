/*
 * Keeps the picture browser's page dots in step with the pager. On each page selection every dot
 * gets the normal image, then the dot whose index equals the selected position gets the focused
 * image.
 */
package cn.elreza.tv.gamebox;

import android.widget.ImageView;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import cn.elreza.ko.util.ImageUtils;

final class PageIndicatorListener implements OnPageChangeListener {
    final PictureBrowserActivity activity;
    /**
     * 分页指示点
     */
    private ImageView[] indicatorViews;

    public PageIndicatorListener(
            PictureBrowserActivity pictureBrowserActivity, ImageView[] imageViews) {
        activity = pictureBrowserActivity;
        indicatorViews = imageViews;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {

        // Resetting every dot first clears the previous selection; a position outside the array
        // leaves all dots unfocused, e.g. position 5 with 3 dots.
        for (int i = 0; i < indicatorViews.length; i++) {
            ImageUtils.getInstance().showImageFromLazyRes(
                    "ico_info_photopage.png",
                    indicatorViews[i]);
            if (position == i) {
                ImageUtils.getInstance().showImageFromLazyRes("ico_info_photopage_foc.png",
                        indicatorViews[i]);
            }

        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
