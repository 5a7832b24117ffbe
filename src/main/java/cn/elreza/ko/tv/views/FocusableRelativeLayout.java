/*
 * A RelativeLayout that can carry a floating focus frame from FocusManager. The frame is created
 * only when a subclass calls showFocusFrame; until then, touch and visibility changes behave as in
 * a plain RelativeLayout. Once the frame exists, a touch hides it and visibility changes show or
 * hide it.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.focus.FocusManager;

public class FocusableRelativeLayout extends RelativeLayout {
    private static final Logger LOGGER = Logger.getLogger(FocusableRelativeLayout.class);
    /**
     * Null until showFocusFrame runs; each use checks for null.
     */
    private FocusManager focusFrame = null;

    public FocusableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FocusableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusableRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Creates the frame on the first call only; later calls change nothing, so the padding and
     * animation settings are applied once.
     */
    protected final void showFocusFrame() {
        if (this.focusFrame == null) {
            this.focusFrame = new FocusManager(this, R.drawable.ko_focus_down);
            this.focusFrame.setFocusPadding(18);
            this.focusFrame.disableAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hide the frame before the touch reaches the children.
        if (this.focusFrame != null) {
            this.focusFrame.hideFloatFocusView();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE refreshes and shows the frame. INVISIBLE or GONE stops its
        // listening and hides it. The frame is updated before super.setVisibility runs.
        if (visibility == VISIBLE) {
            if (this.focusFrame != null) {
                this.focusFrame.refresh();
                this.focusFrame.showFloatFocusView();
            }
        } else if (this.focusFrame != null) {
            this.focusFrame.stopListening();
            this.focusFrame.hideFloatFocusView();
        }
        super.setVisibility(visibility);
    }
}
