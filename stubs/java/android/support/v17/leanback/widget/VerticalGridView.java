package android.support.v17.leanback.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for leanback-v17's VerticalGridView (not served): a vertical list on the real
 * RecyclerView with the members the app calls. The focused row is scrolled to the window
 * alignment offset, and rows are spaced by the item margin.
 */
public class VerticalGridView extends RecyclerView {
    public static final int WINDOW_ALIGN_LOW_EDGE = 1;
    public static final int WINDOW_ALIGN_HIGH_EDGE = 2;
    public static final int WINDOW_ALIGN_BOTH_EDGE = 3;
    public static final int WINDOW_ALIGN_NO_EDGE = 0;

    private int windowAlignment = WINDOW_ALIGN_BOTH_EDGE;
    private float windowAlignmentOffsetPercent = 50.0F;
    private int itemMargin;

    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = itemMargin;
                }
            }
        });
    }

    public void setWindowAlignment(int windowAlignment) {
        this.windowAlignment = windowAlignment;
    }

    public void setWindowAlignmentOffsetPercent(float offsetPercent) {
        this.windowAlignmentOffsetPercent = offsetPercent;
    }

    public void setItemMargin(int margin) {
        this.itemMargin = margin;
        invalidateItemDecorations();
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Brings the focused row's centre to the alignment line, within the edges kept.
        int center = (child.getTop() + child.getBottom()) / 2;
        int dy = center - (int) (getHeight() * windowAlignmentOffsetPercent / 100.0F);
        if ((dy < 0 && (windowAlignment & WINDOW_ALIGN_LOW_EDGE) != 0 && !canScrollVertically(-1))
                || (dy > 0 && (windowAlignment & WINDOW_ALIGN_HIGH_EDGE) != 0 && !canScrollVertically(1))) {
            return;
        }
        smoothScrollBy(0, dy);
    }
}
