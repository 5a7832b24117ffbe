/*
 * ListView for D-pad use that draws the selected row above its neighbours. Before an up or down
 * key moves the selection, it makes the neighbouring GameManagerItemView show its options. Every
 * constructor enables custom drawing order so that getChildDrawingOrder is consulted.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import cn.elreza.ko.log.Logger;

/**
 * 扩展的listview
 */

public class CustomListView extends ListView {
    private static final Logger logger = Logger.getLogger(CustomListView.class);

    public CustomListView(Context context) {
        super(context);
        this.setChildrenDrawingOrderEnabled(true);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setChildrenDrawingOrderEnabled(true);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        // Here getSelectedItemPosition() may return -1 because of the data were
        // changed.
        int selectedPos = this.getSelectedItemPosition() - getFirstVisiblePosition();

        // 选中项及其后的子项倒序绘制，选中项最后绘制
        if (selectedPos >= 0 && index >= selectedPos && index >= selectedPos) {
            // Example: with childCount 5 and selectedPos 1, indexes 0 to 4 return 0, 4, 3, 2, 1,
            // so the selected child 1 is drawn last, on top.
            return selectedPos + (childCount - 1 - index);
        }
        // Rows before the selection keep their natural order, and so do all rows when nothing is
        // selected.
        return index;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final int currentPosition = this.getSelectedItemPosition();
        final int firstVisiblePosition = getFirstVisiblePosition();
        final int countAll = this.getChildCount();
        // Only the visible rows are children, so the adapter position is shifted by the first
        // visible position to get the child index.
        final int position2 = currentPosition - firstVisiblePosition;
        View view = null;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // At the last visible row no neighbour is prepared; ListView handles the move
                // itself.
                if (position2 < countAll - 1) {
                    view = getChildAt(position2 + 1);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (position2 > 0) {
                    view = getChildAt(position2 - 1);
                }
                break;
        }
        // The neighbour about to be selected shows its actions before ListView moves the
        // selection. Every child must be a GameManagerItemView, or the cast throws.
        if (view != null) {
            ((GameManagerItemView) view).setOptionVisible(true);
        }
        // The key still goes to ListView, which moves the selection and reports whether it handled
        // the key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }
}
