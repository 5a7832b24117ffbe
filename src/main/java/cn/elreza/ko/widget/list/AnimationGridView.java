/*
 * Grid view that moves its selection with the arrow keys through a grid key navigator and tells an
 * AnimationGridCallback about each move and about the item that ends up selected. initAnimation
 * must run before updates can be posted, because it creates the controller that hands the selected
 * item to the callback. Each key move posts the shared update runnable and removes any earlier
 * pending post first; detaching from the window drops it and sets the pause flag.
 */
package cn.elreza.ko.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import cn.elreza.ko.log.Logger;

/**
 * 带选中动画的GridView：方向键在格子间移动选中项（GridKeyNavigator），动画处理器
 * （setAnimationProcessor）为选中项播放动画
 */
public class AnimationGridView extends GridView {
    static final Logger LOG = Logger.getLogger(AnimationGridView.class);

    AnimationController animationController;
    boolean animationEnabled;
    /** 离开窗口时暂停动画 */
    boolean animationPaused;
    int selectedPosition;
    boolean scrolling;
    AnimationGridCallback animationListener;
    AbsListView.OnScrollListener scrollListener;

    final GridViewRunnable updateRunnable = new GridViewRunnable(this);
    private final GridKeyNavigator keyNavigator = new GridKeyNavigator(this);

    public AnimationGridView(Context context) {
        super(context);
        // Goes to the superclass so the internal scroll listener is installed; this class's own
        // setOnScrollListener only stores the caller's listener.
        super.setOnScrollListener(new AnimationGridScrollListener(this));
    }

    public AnimationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AnimationGridScrollListener(this));
    }

    public AnimationGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new AnimationGridScrollListener(this));
    }

    /** 启用选中动画：新加入的子View也会更新动画 */
    public void initAnimation() {
        animationController = new AnimationController();
        animationEnabled = true;
        setOnHierarchyChangeListener(new GridHierarchyListener(this));
    }

    public void setAnimationProcessor(AnimationGridCallback processor) {
        animationListener = processor;
        if (animationController != null) {
            // Without initAnimation there is no controller and nothing is posted; posting defers
            // the update to a later pass of the UI thread's message queue.
            post(updateRunnable);
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    public void selectView(View view) {
        setSelection(getPositionForView(view));
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Kept apart from GridView's own selection so onKeyDown can tell whether the navigator
        // moved it.
        selectedPosition = position;
    }

    /**
     * Moves the selection cell by cell while it stays inside the grid; at an edge the key goes to
     * GridView, which moves focus out. Keys are swallowed while an animation is pending.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the key while the previous animation runs, so fast key repeats
        // cannot outrun it.
        if (animationListener != null && animationListener.hasPendingAnimation()) {
            return true;
        }
        int oldPosition = selectedPosition;
        keyNavigator.getNextFocusView(event);
        if (selectedPosition != oldPosition) {
            if (animationListener != null) {
                // The distance is the signed change of position: a move from 2 to 6 reports 4.
                animationListener.onPositionChanged(selectedPosition, selectedPosition - oldPosition);
            }
            if (animationController != null) {
                // Removing first keeps at most one queued update when keys repeat quickly.
                removeCallbacks(updateRunnable);
                post(updateRunnable);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animationPaused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        animationPaused = true;
        // Drops a queued update so it does not run on a detached view.
        removeCallbacks(updateRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Hands the selected item to the processor.
     */
    final class AnimationController {
        void update() {
            View selected = getSelectedView();
            if (animationListener != null && selected != null) {
                animationListener.onItemFocused(AnimationGridView.this, getSelectedItemPosition());
            }
        }
    }
}
