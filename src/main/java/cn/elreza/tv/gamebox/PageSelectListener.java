/*
 * Handles a newly selected index. It restyles the tabs, shows the badge only at index 0, moves the
 * view pager and picks a background key in currentBigUrl before calling updateBigImage.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.tv.views.ProgressListener;

/**
 * 选中项变化时切换页面并更新背景。
 */
final class PageSelectListener implements ProgressListener {
    final MainFrameActivity activity;
    /**
     * Last index handled; it starts at -1, so the first call always counts as a change.
     */
    private int currentIndex;

    PageSelectListener(MainFrameActivity mainFrameActivity) {
        this.activity = mainFrameActivity;
        this.currentIndex = -1;
    }

    @Override
    public final void onProgress(int index, boolean isSmoothScroll) {
        boolean applyBackground = false;
        this.activity.updateTabStyle(index);
        if (index == 0) {
            this.activity.badgeImage.setVisibility(View.VISIBLE);
        } else {
            this.activity.badgeImage.setVisibility(View.GONE);
        }
        // A repeated index returns early and clears resumeRefresh, with one exception. At index 0
        // reached by smooth scroll, when the key is not home_default_bg.jpg, the key is reset to
        // that file and a redraw is requested.
        if (this.currentIndex == index) {
            if (index != 0 || "home_default_bg.jpg".equals(this.activity.currentBigUrl) || !isSmoothScroll) {
                this.activity.resumeRefresh = false;
                return;
            }
            this.activity.currentBigUrl = "home_default_bg.jpg";
            applyBackground = true;
        } else {
            this.currentIndex = index;
            // A new index 0 reached without smooth scroll is only recorded; the pager and
            // background stay as they are.
            if (!isSmoothScroll && this.currentIndex == 0) {
                return;
            }
        }
        this.activity.viewPager.setCurrentItem(index);
        new StringBuilder("test  ").append(index);
        // Non-zero pages switch to home_default_bg.jpg with a redraw. Page 0 switches to
        // bg_hot.png without one, unless resumeRefresh forces it below.
        if (index != 0 && !"home_default_bg.jpg".equals(this.activity.currentBigUrl)) {
            this.activity.currentBigUrl = "home_default_bg.jpg";
            applyBackground = true;
        } else if (index == 0 && !"bg_hot.png".equals(this.activity.currentBigUrl)) {
            this.activity.currentBigUrl = "bg_hot.png";
        }
        if (this.activity.resumeRefresh) {
            this.activity.currentBigUrl = "bg_hot.png";
            this.activity.resumeRefresh = false;
            applyBackground = true;
        }
        this.activity.updateBigImage(applyBackground);
    }
}
