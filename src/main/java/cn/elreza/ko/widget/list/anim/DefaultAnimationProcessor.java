package cn.elreza.ko.widget.list.anim;

import android.os.SystemClock;
import android.view.View;
import android.widget.AbsListView;

import cn.elreza.ko.widget.list.AnimationGridCallback;
import cn.elreza.ko.widget.list.AnimationGridView;
import cn.elreza.ko.widget.list.AnimationListCallback;
import cn.elreza.ko.widget.list.AnimationListView;

/**
 * 默认动画：选中项放大，其余子项恢复原大小；动画期间视为有未完成的动画
 */
public class DefaultAnimationProcessor implements AnimationGridCallback, AnimationListCallback {
    private static final long DURATION = 150L;

    private final float scale;
    private long animationEnd;

    public DefaultAnimationProcessor() {
        this(1.1f);
    }

    protected DefaultAnimationProcessor(float scale) {
        this.scale = scale;
    }

    @Override
    public void onPositionChanged(int position, int distance) {
        // The zoom itself starts when the moved-to item is reported focused.
        animationEnd = SystemClock.uptimeMillis() + DURATION;
    }

    @Override
    public boolean hasPendingAnimation() {
        return SystemClock.uptimeMillis() < animationEnd;
    }

    @Override
    public void onItemFocused(AnimationGridView gridview, int position) {
        zoomSelected(gridview);
    }

    @Override
    public void onItemFocused(AnimationListView listView, int position) {
        zoomSelected(listView);
    }

    /**
     * The position argument is not used: while scrolling the views pass the visible count in it,
     * so the selected child is taken from the view itself.
     */
    private void zoomSelected(AbsListView view) {
        View selected = view.getSelectedView();
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            float target = child == selected && view.hasFocus() ? scale : 1f;
            if (child.getScaleX() != target || child.getScaleY() != target) {
                child.animate().scaleX(target).scaleY(target).setDuration(DURATION).start();
            }
        }
    }
}
