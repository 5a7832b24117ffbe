/*
 * Keeps the SpecialDetailsActivity focus frame and current page index in step with a ViewPager of
 * SpecialGamesFragment pages. The frame is hidden while pages scroll or settle and shown when the
 * pager goes idle; paging backward puts focus on the last game of the newly selected page.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.fragments.SpecialGamesFragment;

final class SpecialDetailsPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    private SpecialDetailsPageChangeListener(SpecialDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only gives package code a way to reach the private
     * constructor.
     */
    SpecialDetailsPageChangeListener(SpecialDetailsActivity activity, byte b) {
        this(activity);
    }

    final SpecialDetailsActivity activity;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (activity.focusFrame != null) {
            activity.focusFrame.hide();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // 来自下个页面
        if (activity.currentPageIndex > position) {
            // currentPageIndex still holds the old page here, so going from page 2 to 1 focuses
            // index getGameCount()-1 of page 1.
            SpecialGamesFragment fragment = activity.fragments.get(position);
            fragment.focusItem(fragment.getGameCount() - 1);
        }
        activity.currentPageIndex = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (activity.focusFrame != null) {
            // 0 is SCROLL_STATE_IDLE and 2 is SCROLL_STATE_SETTLING; dragging (1) leaves the frame
            // as it is.
            if (state == 0) {
                activity.focusFrame.show();
            } else if (state == 2) {
                activity.focusFrame.hide();
            }
        }
    }
}
