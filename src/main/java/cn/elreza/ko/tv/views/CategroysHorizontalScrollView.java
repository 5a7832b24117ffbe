/*
 * Horizontal scroll view that, when it scrolls a child rectangle into view, first enlarges that
 * rectangle so the child stops with space around it.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import cn.elreza.ko.core.R;

/**
 * 滚动时扩大子视图区域，两侧留出边距
 */
public class CategroysHorizontalScrollView extends HorizontalScrollView {

    public CategroysHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CategroysHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategroysHorizontalScrollView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Each edge grows by a tenth of the rect's size, plus a fixed dimension on the left and
        // another on the right. For a rect with left 500 and width 300, the new left is 500 - 30
        // minus the left margin dimension.
        Rect correctedRect = new Rect();
        correctedRect.left = rect.left-(rect.width()/10)
                - getResources().getDimensionPixelOffset(R.dimen.category_layout_categoryItemView1_margin_left_138px);
        correctedRect.top = rect.top-(rect.height()/10);
        correctedRect.right = rect.right + (rect.width()/10)
                + getResources().getDimensionPixelOffset(R.dimen.category_layout_view_heigth_60px);
        correctedRect.bottom = rect.bottom+(rect.height()/10);
        return super.computeScrollDeltaToGetChildRectOnScreen(correctedRect);
    }
}
