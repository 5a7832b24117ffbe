/*
 * Reacts to pager events on MainFrameActivity, held through a weak reference. When scrolling goes
 * idle (state 0), the focus frame moves to the focused view inside rootChildView. If there is no
 * such view, the pager takes focus and the frame is reset. When the pager starts settling (state
 * 2), the frame is hidden. Selecting a page syncs the navigation bar selection.
 */
package cn.elreza.tv.gamebox;


import java.lang.ref.WeakReference;

final class MainPageChangeListener implements PageChangeListener {
    private WeakReference<MainFrameActivity> activityRef;

    public MainPageChangeListener(MainFrameActivity mainFrameActivity) {
        this.activityRef = new WeakReference<MainFrameActivity>(mainFrameActivity);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        new StringBuilder("PageChangeListener.onPageScrollStateChanged state ").append(state);
        MainFrameActivity mainFrameActivity = this.activityRef.get();
        if (mainFrameActivity != null) {
            if (state == 0) {
                // A null rootChildView and a root with no focused descendant both take the reset
                // path.
                if (mainFrameActivity.rootChildView == null || mainFrameActivity.rootChildView.findFocus() == null) {
                    mainFrameActivity.viewPager.requestFocus();
                    mainFrameActivity.focusFrame.reset();
                    return;
                }
                mainFrameActivity.focusFrame.moveTo(mainFrameActivity.rootChildView.findFocus());
            } else if (state == 2) {
                // Hidden while the page settles, so the frame does not stay over a view that is
                // moving away.
                mainFrameActivity.focusFrame.hide();
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        new StringBuilder("PageChangeListener.onPageScrolled position ").append(position).append(", positionOffset ").append
                (positionOffset).append(", ").append(positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        new StringBuilder("PageChangeListener.onPageSelected position ").append(position);
        MainFrameActivity mainFrameActivity = this.activityRef.get();
        if (mainFrameActivity != null) {
            // During resumeRefresh, the navigation bar selection is left alone and the flag
            // is cleared instead.
            if (mainFrameActivity.resumeRefresh) {
                mainFrameActivity.resumeRefresh = false;
            } else {
                mainFrameActivity.navigationBars.setSelectedIndex(position);
            }
        }
    }
}
