/*
 * Grid view that draws a focus frame over the selected item through a zoom helper and draws that
 * item last, so it sits above its neighbours. Selection changes, key releases, focus gain, layout
 * changes and the end of a scroll each queue one update message on the handler. updateFocus
 * scrolls the selected item into view and records where it will land in scrollRect, which is
 * cleared when scrolling stops. The frame is drawn after the children, only while the grid has
 * focus.
 */
package cn.elreza.ko.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * 带焦点框的GridView：选中项放大并绘制在最上层，焦点框移动到选中项的图片（setFocusViewId）上
 */
public class FocusedGridView extends GridView {
    private static final int MSG_UPDATE_FOCUSED_VIEW = 1;
    private static final float DEFAULT_SCALE = 1.1f;

    FocusedGridZoomHelper zoomHelper;
    GridOverlay overlay;
    /** 焦点框框住的子View的id */
    int imageViewId;
    int focusMode;
    AbsListView.OnScrollListener scrollListener;

    private final FocusedGridHandler handler = new FocusedGridHandler(this);
    private boolean scrolling;
    private int scrollDuration = 200;
    private final Rect scrollRect = new Rect();

    public FocusedGridView(Context context) {
        super(context);
        init(context);
    }

    public FocusedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        zoomHelper = new FocusedGridZoomHelper(this, context, this);
        super.setOnScrollListener(new FocusedGridScrollListener(this));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    /** 焦点框每次移动用的帧数（按每秒60帧计） */
    public void setFrameRate(int frameRate) {
        // Frames become milliseconds at 60 per second with integer division: 12 frames give 200
        // ms, 1 frame gives 16 ms.
        zoomHelper.setDuration(frameRate * 1000 / 60);
    }

    /** 开始跟随选中项显示焦点框 */
    public void initFocus() {
        // A transparent selector leaves only the helper's frame visible, and enabling the drawing
        // order makes getChildDrawingOrder take effect.
        setDrawSelectorOnTop(false);
        setSelector(android.R.color.transparent);
        setChildrenDrawingOrderEnabled(true);
        requestFocusUpdate();
    }

    /** Moves the frame to the selected item once it is laid out (see FocusedGridHandler). */
    private void requestFocusUpdate() {
        // Removing the queued message first collapses a burst of requests into one update.
        handler.removeMessages(MSG_UPDATE_FOCUSED_VIEW);
        handler.sendEmptyMessage(MSG_UPDATE_FOCUSED_VIEW);
    }

    /** 选中项是否放大 */
    public void setScale(boolean scale) {
        // The selected item grows by 10 percent, or keeps its size when scaling is off.
        float s = scale ? DEFAULT_SCALE : 1f;
        zoomHelper.setScale(s, s);
    }

    public void setFocusResId(int resId) {
        zoomHelper.setFrameDrawable(getResources().getDrawable(resId));
    }

    public void setFocusShadowResId(int resId) {
        zoomHelper.setShadowDrawable(getResources().getDrawable(resId));
    }

    public void setFocusViewId(int id) {
        imageViewId = id;
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    public void setFocusMode(int mode) {
        focusMode = mode;
    }

    /**
     * Brings the selected item fully into view, scrolling over scrollDuration. Mode 0 keeps the
     * item where it is when it is already visible.
     */
    void updateFocus(int mode) {
        View selected = getSelectedView();
        if (selected == null) {
            return;
        }
        int delta = 0;
        // An item cut off by the top or bottom padding gets the distance needed to bring that edge
        // inside: with top padding 10 and item top 4, delta is -6, scrolling up by 6.
        if (selected.getTop() < getListPaddingTop()) {
            delta = selected.getTop() - getListPaddingTop();
        } else if (selected.getBottom() > getHeight() - getListPaddingBottom()) {
            delta = selected.getBottom() - (getHeight() - getListPaddingBottom());
        }
        if (mode != 0 && delta == 0) {
            // Other modes keep the selected row in the middle.
            delta = (selected.getTop() + selected.getBottom() - getHeight()) / 2;
        }
        if (delta != 0) {
            // scrollRect holds the item's rectangle after the scroll, so hasScrollRect stays true
            // until setScrolling(false) clears it.
            scrollRect.set(selected.getLeft(), selected.getTop() - delta, selected.getRight(), selected.getBottom() - delta);
            smoothScrollBy(delta, scrollDuration);
        }
    }

    boolean isScrolling() {
        return scrolling;
    }

    void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
        if (!scrolling) {
            scrollRect.setEmpty();
            requestFocusUpdate();
        }
    }

    boolean isAnimating() {
        return zoomHelper.isAnimating();
    }

    /** 是否正在滚向 updateFocus 算出的位置（滚动本身会重绘） */
    boolean hasScrollRect() {
        return !scrollRect.isEmpty();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // The frame is hidden while the grid lacks focus and shown again when focus returns.
        zoomHelper.setHidden(!gainFocus);
        if (gainFocus) {
            requestFocusUpdate();
        }
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        requestFocusUpdate();
    }

    /** 选中项最后绘制（再由焦点框放大绘制一次） */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // pos is the selected child's index among the visible children, and when it is off screen
        // the normal order is kept. Otherwise the selected child takes the last slot and the ones
        // after it shift down: with 5 children and pos 1, i from 0 to 4 maps to 0, 2, 3, 4, 1.
        int pos = getSelectedItemPosition() - getFirstVisiblePosition();
        if (pos < 0 || pos >= childCount) {
            return i;
        }
        if (i == childCount - 1) {
            return pos;
        }
        return i >= pos ? i + 1 : i;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawing after the children lets the frame and the zoomed item cover them.
        if (isFocused()) {
            zoomHelper.draw(canvas);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        boolean handled = super.onKeyUp(keyCode, event);
        requestFocusUpdate();
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            requestFocusUpdate();
        }
    }
}
