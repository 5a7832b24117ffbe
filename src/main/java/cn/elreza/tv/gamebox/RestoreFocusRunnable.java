/*
 * Posted task that restores focus after a state restore. The pager takes focus first; then, if
 * focusedId is non-zero, the view with that id in the decor view requests focus. When that view is
 * the navigation bar, its focus is cleared first so the request moves focus again.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;


/**
 * 恢复焦点的任务。
 */
final class RestoreFocusRunnable implements Runnable {
    final MainFrameActivity activity;

    RestoreFocusRunnable(MainFrameActivity mainFrameActivity) {
        this.activity = mainFrameActivity;
    }

    @Override
    public final void run() {
        new StringBuilder("onRestoreInstanceState,mNeedGoToRecommend").append(this.activity.resumeRefresh);
        this.activity.viewPager.requestFocus();
        if (this.activity.focusedId != 0) {
            View focusedView = this.activity.getWindow().getDecorView().findViewById(this.activity.focusedId);
            if (focusedView != null && focusedView.getId() == R.id.navigation_bars) {
                focusedView.clearFocus();
            }
            if (focusedView != null) {
                focusedView.requestFocus();
                new StringBuilder("onRestoreInstanceState,mFocusId()requestFocus").append(this.activity.focusedId);
            }
        }
    }
}
