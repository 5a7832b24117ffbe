/*
 * List view that reports key-driven selection changes to an AnimationListCallback and keeps its
 * internal scroll listener installed while storing the caller's one.
 */
package cn.elreza.ko.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 带选中动画的ListView：选中项改变时通知动画处理器（setAnimationProcessor）
 */
public class AnimationListView extends ListView {
    boolean scrolling;
    AnimationListCallback animationListener;
    AbsListView.OnScrollListener scrollListener;

    public AnimationListView(Context context) {
        super(context);
        // Installs the internal scroll listener through the superclass; setOnScrollListener below
        // only keeps the caller's listener.
        super.setOnScrollListener(new AnimationListScrollListener(this));
    }

    public AnimationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AnimationListScrollListener(this));
    }

    public AnimationListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new AnimationListScrollListener(this));
    }

    public void setAnimationProcessor(AnimationListCallback processor) {
        animationListener = processor;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    /**
     * Keys are swallowed while an animation is pending; a key that moves the selection is reported
     * to the processor with the new position and the distance moved.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (animationListener != null && animationListener.hasPendingAnimation()) {
            return true;
        }
        // ListView moves the selection itself, so comparing the position before and after its key
        // handling detects a move: going from 3 to 5 reports distance 2. Nothing is reported when
        // the new position is INVALID_POSITION, as when nothing is selected.
        int oldPosition = getSelectedItemPosition();
        boolean handled = super.onKeyDown(keyCode, event);
        int position = getSelectedItemPosition();
        if (animationListener != null && position != oldPosition && position != INVALID_POSITION) {
            animationListener.onPositionChanged(position, position - oldPosition);
            animationListener.onItemFocused(this, position);
        }
        return handled;
    }
}
