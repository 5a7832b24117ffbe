/*
 * Keeps one selected child index for a focusable LinearLayout and reports changes to a
 * ProgressListener as (index, focused). D-pad left/right on key down move the index within the
 * children, touch picks the child under the pointer, and setSelectedIndex or selectView set it
 * directly. A hierarchy callback gives every added child one shared NavigationBarsFocusListener
 * built with this bar and clears it again on removal. Key events always continue into
 * LinearLayout's own dispatch after the index is updated.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.elreza.ko.log.Logger;

public class NavigationBars extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    private static final Logger logger = Logger.getLogger(NavigationBars.class);

    /**
     * 焦点切换事件监听器
     */
    private NavigationBarsFocusListener focusChangeListener;

    /**
     * 当前选中项的索引位置
     */
    private int selectedIndex = 0;

    /**
     * 导航条的选项被点击的监听事件
     */
    private ViewMarker itemClickListener;

    /**
     * 导航条选中状态的监听事件
     */
    private ProgressListener itemSelectedListener;

    /**
     * Each constructor makes the bar focusable and runs initView before any child can be added, so
     * every child passes through onChildViewAdded.
     */
    public NavigationBars(Context context) {
        super(context);
        setFocusable(true);
        initView();
    }

    public NavigationBars(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        initView();
    }

    public NavigationBars(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        initView();
    }

    /**
     * One focus listener instance is created here and shared by all children; registering the bar
     * as its own hierarchy listener routes later addView and removeView calls through
     * onChildViewAdded and onChildViewRemoved.
     */
    private void initView() {
        focusChangeListener = new NavigationBarsFocusListener(this);
        setOnHierarchyChangeListener(this);
    }

    /**
     * Reports the index with the bar's current focus state and does nothing without a listener;
     * with a listener, selectedIndex must name an existing child because that child is
     * dereferenced.
     */
    private void notifyItemSelected() {
        if (itemSelectedListener != null) {
            View selectedItem = getChildAt(selectedIndex);
            selectedItem.getId();
            itemSelectedListener.onProgress(selectedIndex, hasFocus());
        }
    }

    /**
     * Always reports focused as true instead of asking hasFocus(); indexOfChild yields -1 for a
     * view that is not a child, and that -1 is stored as the selection.
     */
    protected final void selectView(View view) {
        selectedIndex = indexOfChild(view);
        if (itemSelectedListener != null) {
            view.getId();
            itemSelectedListener.onProgress(selectedIndex, true);
        }
    }

    /**
     * Only ACTION_DOWN moves the index, so one press and release moves it by one step; it is
     * clamped, e.g. with 4 children pressing right at index 3 keeps 3 and sends no notification.
     * super's result is returned, so normal focus movement between children still runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (selectedIndex > 0) {
                        selectedIndex--;
                        notifyItemSelected();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (selectedIndex < getChildCount() - 1) {
                        selectedIndex++;
                        notifyItemSelected();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (itemClickListener != null) {
                        View selectedView = getChildAt(selectedIndex);
                        selectedView.getId();
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public View findFocus() {
        View focusView = super.findFocus();
        return focusView;
    }

    @Override
    public View focusSearch(int direction) {
        View nextFoucsView = super.focusSearch(direction);
        return nextFoucsView;
    }

    public ViewMarker getItemClickListener() {
        return itemClickListener;
    }

    public ProgressListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null for -1 or an index past the last child, e.g. after children were removed.
     */
    public View getSelectedItemView() {
        if (selectedIndex < 0 || selectedIndex >= getChildCount()) {
            return null;
        }
        return getChildAt(selectedIndex);
    }

    /**
     * Each added child gets the shared focus listener, and removal clears it so a detached child
     * stops reporting to this bar.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        child.setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        child.setOnFocusChangeListener(null);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Hit-tests the touch point against each child's bounds in this layout's coordinates
     * (getX/getY include translation); with no hit the index becomes 0, and no selection listener
     * is notified here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int iSelectedIndex = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            float childViewX = view.getX();
            float childViewY = view.getY();
            int childWidth = view.getWidth();
            int childHeight = view.getHeight();
            // Both edges are inclusive, so a point on the border between two neighbours selects
            // the earlier child because the loop stops at the first hit.
            if ((x >= childViewX && x <= childViewX + childWidth)
                    && y >= childViewY && y <= childViewY + childHeight) {
                iSelectedIndex = i;
                break;
            }
        }
        selectedIndex = iSelectedIndex;

        boolean handled = false;
        int action = event.getAction();
        switch (action) {
            // A release is turned into a click on the bar itself, running any OnClickListener set
            // on it; every other action gets LinearLayout's default handling.
            case MotionEvent.ACTION_UP:
                handled = performClick();
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            default:
                handled = super.onTouchEvent(event);
                break;
        }

        return handled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        boolean requestFocus = super.requestFocus(direction, previouslyFocusedRect);
        return requestFocus;
    }

    public void setItemClickListener(ViewMarker itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemSelectedListener(ProgressListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Stored without a range check and notified at once, so with a listener set the index must
     * name an existing child.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyItemSelected();
    }


}
