/*
 * A grid for D-pad navigation built on AnimationGridView that draws the selected item above its
 * neighbours and handles the arrow keys itself. onKeyDown works out a target position from the
 * current selection, the column count and the adapter count. When the target's child is already
 * laid out and fully on screen, it is selected directly. When the child is partly clipped, a
 * GridScrollListener carrying the target is installed before selecting it. Moves it cannot resolve
 * go to the AnimationGridView handling, and focus entry is gated by focusEnable.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.list.AnimationGridView;

public class CustomGridView extends AnimationGridView {

    private static final Logger logger = Logger.getLogger(CustomGridView.class);

    /**
     * Package-visible; while true, onKeyDown consumes every key press without moving the
     * selection.
     */
    boolean keyBlocked = false;

    private boolean scrollAnimationEnabled = false;
    /**
     * Starts false, so the first requestFocus call is refused and only flips this to true.
     */
    private boolean focusEnable = false;
    /**
     * Child view showing the key target, found during the last press that reached the
     * visible-child search; reset to null before each search.
     */
    private View selectedView = null;


    public CustomGridView(Context context) {
        super(context);
        // Needed so the ViewGroup calls getChildDrawingOrder; without it the selected child may be
        // drawn under its neighbours. The other constructors repeat this call.
        setChildrenDrawingOrderEnabled(true);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChildrenDrawingOrderEnabled(true);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        //当前选中项最后绘制，使其显示在最上层
        int pos = getSelectedItemPosition() - getFirstVisiblePosition();
        // pos is the selected item's index among the visible children; a negative value (no
        // selection, or a selection above the first visible item) keeps the natural order.
        if (pos < 0) {
            return i;
        }

        // The last drawing slot and the selected child swap places. Example: with 5 children and
        // pos 2, the order is 0, 1, 4, 3, 2, so child 2 is drawn last. If pos lies past the
        // visible children, nothing is swapped.
        if (i == childCount - 1) {
            if (pos > i)
                return i;
            else
                return pos;
        } else {
            if (i == pos)
                return childCount - 1;

        }
        return i;
    }


    /**
     * Only stored; nothing in this class reads it besides this getter.
     */
    public boolean getScrollAnimationEnabled() {
        return scrollAnimationEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true marks the key as handled, so the superclass never sees it.
        if (keyBlocked)
            return true;


        int position = getSelectedItemPosition();
        int numColumns = getNumColumns();

        boolean isUp = false;
        int targetPositon = -1;

        // The adapter must be set before keys arrive, since its count bounds every target.
        int count = getAdapter().getCount();


        // targetPositon stays -1 for any key other than the four D-pad arrows, which sends that
        // key to the superclass below. Left and right step by one position, so they move across
        // row ends.
        switch (keyCode){
            case KeyEvent.KEYCODE_DPAD_UP:
                targetPositon = position - numColumns;
                isUp = true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                // curRow is the total row count, the ceiling of count / numColumns.
                int curRow = 0;
                if(count % numColumns == 0){
                    curRow = count / numColumns;
                }else{
                    curRow = count / numColumns + 1;
                }

                // curRow1 is the 1-based row of the current position, or 0 when it is the last
                // item. Example with 10 items in 4 columns (3 rows): position 5 is in row 2 and
                // targets 9, position 6 targets 10, which is clamped to 9, and position 8 is in
                // row 3, so its target stays -1.
                int curRow1 = 0;
                if (position + 1 < count) {
                    if((position + 1) % numColumns == 0){
                        curRow1 = (position + 1) / numColumns;
                    }else {
                        curRow1 = (position + 1) / numColumns + 1;
                    }
                }

                if(curRow1 < curRow ){
                    targetPositon = position + numColumns;
                    if(targetPositon >= count) {
                        targetPositon = count - 1;
                    }
                }

                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                targetPositon = position - 1;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                targetPositon = position + 1;
                break;
        }

        // Targets outside the adapter range, including the -1 default, fall back to the superclass
        // handling.
        if(targetPositon < 0 || targetPositon >= count){
            return super.onKeyDown(keyCode, event);
        }


        //找到选中项
        int visibleCount = getChildCount();
        int firstVisiblePos = getFirstVisiblePosition();
        selectedView = null;
        // Child i shows adapter position firstVisiblePos + i, so only a target that is already
        // laid out is found.
        for (int i = 0; i < visibleCount; i++) {
            if ((firstVisiblePos + i) == targetPositon) {
                selectedView = getChildAt(i);
                break;
            }
        }

        // A child whose top is at 0, or which lies fully within the grid height, is selected
        // without scrolling, and the key is consumed.
        if (selectedView != null) {
            if (selectedView.getTop() == 0) {
                //没有移动
                setSelection(targetPositon);
                return true;
            }

            if (selectedView.getTop() > 0 && selectedView.getBottom() <= this.getHeight()) {
                //没有移动
                setSelection(targetPositon);
                return true;
            }

            // The child is partly clipped, so a listener holding the target and the direction is
            // installed before selecting. It replaces any scroll listener set earlier.
            setOnScrollListener(new GridScrollListener(this, targetPositon, isUp));

            //通过计算得到新选中项的顶部位置
            View selectedViewTemp = null;
            selectedViewTemp = selectedView;
            if (selectedViewTemp instanceof BaseZoomLayout) {
                final BaseZoomLayout myItem = (BaseZoomLayout) selectedViewTemp;
                View mZoomFrame = new BaseZoomLayout(getContext());

                int animTop = 0;
                int animBottom = this.getHeight();

                if (myItem.getTop() > 0) {
                    animTop = myItem.getTop();
                } else {
                    animBottom = animTop + myItem.getViewHeight();
                }

                if (myItem.getBottom() < this.getHeight()) {
                    if (animBottom <= myItem.getBottom()) {
                        animBottom = myItem.getBottom();
                    }
                } else {
                    animTop = animBottom - myItem.getHeight();
                }

                mZoomFrame.setTop(animTop);
                mZoomFrame.setBottom(animTop + myItem.getViewHeight());

                mZoomFrame.setLeft(myItem.getLeft());
                mZoomFrame.setRight(myItem.getLeft() + myItem.getViewWidth());
            } else {
                //通过计算得到新选中项的顶部位置
                View mZoomFrame = new View(getContext());

                int animTop = 0;
                int animBottom = this.getHeight();

                if (selectedView.getTop() > 0) {
                    animTop = selectedView.getTop();
                } else {
                    animBottom = animTop + selectedView.getHeight();
                }

                if (selectedView.getBottom() < this.getHeight()) {
                    if (animBottom <= selectedView.getBottom()) {
                        animBottom = selectedView.getBottom();
                    }
                } else {
                    animTop = animBottom - selectedView.getHeight();
                }

                mZoomFrame.setTop(animTop);
                mZoomFrame.setBottom(animBottom);

                mZoomFrame.setLeft(selectedView.getLeft());
                mZoomFrame.setRight(selectedView.getRight());
            }

            setSelection(targetPositon);

            return true;
        }

        // A target that is in range but not among the visible children is left to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // When focusEnable is false, the call only sets it to true and refuses focus. Later calls
        // reach the superclass until setFocusEnable(false) closes the gate again.
        if (!focusEnable) {
            focusEnable = true;
            return false;
        } else {
            return super.requestFocus(direction, previouslyFocusedRect);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        super.scrollBy(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setFocusEnable(boolean enable) {
        focusEnable = enable;
    }

    public void setScrollAnimationEnabled(boolean enabled) {
        scrollAnimationEnabled = enabled;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }
}
