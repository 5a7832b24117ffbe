/*
 * Grows a target view's touch area by a separate amount on each side, stores the grown rectangle
 * on the joystick, and routes touches in that area to the target through a TouchDelegate on its
 * parent.
 */
package cn.elreza.ko.widget.views;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 扩展目标View的触发区域
 *
 * @see JoystickView
 * @see View#setTouchDelegate(TouchDelegate)
 */
final class TouchAreaExpander implements Runnable {

    final JoystickView joystick;
    private final View targetView;
    private final int topExpand;
    private final int bottomExpand;
    private final int leftExpand;
    private final int rightExpand;

    TouchAreaExpander(JoystickView joystick, View targetView, int topExpand, int bottomExpand, int leftExpand, int rightExpand) {
        this.joystick = joystick;
        this.targetView = targetView;
        this.topExpand = topExpand;
        this.bottomExpand = bottomExpand;
        this.leftExpand = leftExpand;
        this.rightExpand = rightExpand;
    }

    @Override
    public final void run() {
        Rect expandedHitRect = new Rect();
        targetView.setEnabled(true);
        // The hit rectangle is in parent coordinates and holds real bounds only after layout.
        // Example: left 100, top 100, right 200, bottom 200 with top 10, bottom 20, left 30 and
        // right 40 becomes left 70, top 90, right 240, bottom 220.
        targetView.getHitRect(expandedHitRect);
        expandedHitRect.top -= topExpand;
        expandedHitRect.bottom += bottomExpand;
        expandedHitRect.left -= leftExpand;
        expandedHitRect.right += rightExpand;
        joystick.touchRect = expandedHitRect;
        TouchDelegate touchDelegate = new TouchDelegate(expandedHitRect, targetView);
        // The delegate can only be installed when the parent is a View.
        if (View.class.isInstance(targetView.getParent())) {
            ((View) targetView.getParent()).setTouchDelegate(touchDelegate);
        }
    }

}
