/*
 * Keeps room around a child when the view scrolls it on screen, by passing the base scroll
 * calculation a rectangle widened by a fixed 10 plus a settable margin that starts at 0.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 控制空间的水平滚动视图。
 * 
 * 
 */
public class StorageSpaceHorizontalScrollView extends HorizontalScrollView {

    /**
     * Extra margin added to both the left and the right edge of the target rectangle, on top of
     * the fixed 10.
     */
    private int leftPadding = 0;

    /**
     * 控制空间的水平滚动视图。
     * 
     * @param context 上下文。
     */
    public StorageSpaceHorizontalScrollView(Context context) {
        this(context, null);
    }

    /**
     * 控制空间的水平滚动视图。
     * 
     * @param context 上下文。
     * @param attrs 属性信息。
     */
    public StorageSpaceHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 控制空间的水平滚动视图。
     * 
     * @param context 上下文。
     * @param attrs 属性信息。
     * @param defStyle 样式。
     */
    public StorageSpaceHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // 在左右两侧各扩展出边距后再计算滚动距离
        Rect expandedRect = new Rect();
        // For rect.left 100, right 300 and leftPadding 20, the widened rect spans 70 to 330, so
        // scrolling leaves 30 pixels beside the child.
        expandedRect.left = rect.left - 10 - leftPadding;
        expandedRect.top = rect.top;
        expandedRect.right = rect.right + leftPadding + 10;
        expandedRect.bottom = rect.bottom;
        return super.computeScrollDeltaToGetChildRectOnScreen(expandedRect);
    }

    /**
     * 获取左侧的距离。
     * 
     * @return 左侧的距离。
     */
    public int getLeftPadding() {
        return leftPadding;
    }

    /**
     * 设置左侧的距离。
     * 
     * @param leftPadding 左侧的距离。
     */
    public void setLeftPadding(int leftPadding) {
        // Only stored here; it affects the next scroll calculation and does not scroll by itself.
        this.leftPadding = leftPadding;
    }

}
