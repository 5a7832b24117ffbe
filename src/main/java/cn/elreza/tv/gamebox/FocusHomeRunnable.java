/*
 * Posted task that gives the view pager focus and then jumps it to page 0, the first page.
 */
package cn.elreza.tv.gamebox;

/**
 * 让ViewPager获取焦点并切换到第一页。
 */
final class FocusHomeRunnable implements Runnable {
    final MainFrameActivity activity;

    FocusHomeRunnable(MainFrameActivity mainFrameActivity) {
        this.activity = mainFrameActivity;
    }

    @Override
    public final void run() {
        this.activity.viewPager.requestFocus();
        this.activity.viewPager.setCurrentItem(0);
    }
}
