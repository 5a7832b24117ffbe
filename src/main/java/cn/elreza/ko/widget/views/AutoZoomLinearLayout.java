/*
 * A LinearLayout that scales itself up when it gains focus and back down when it loses focus. init
 * reads the zoom factor from XML and builds two 200 ms scale animations around the view's center.
 * onFocusChanged chooses which animation to run, and the animation callbacks keep a flag of
 * whether one is in progress. The view is focusable, but not in touch mode, so the zoom follows
 * key or D-pad focus and not taps.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;

public class AutoZoomLinearLayout extends LinearLayout implements ZoomFocusView {
    private Animation zoomInAnimation, zoomOutAnimation;
    /**
     * This is the target scale for zoom-in. At the default of 1.0 both animations run but show no
     * visible change.
     */
    private float zoomScale = 1.0f;
    /**
     * This is true between onAnimationStart and onAnimationEnd.
     */
    private boolean animating = false;

    public AutoZoomLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public AutoZoomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AutoZoomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // In the layout editor the method returns early, so both animations stay null. zoomIn then
        // does nothing, and zoomOut only clears the animation.
        if (isInEditMode()) {
            return;
        }

        if (null != attrs) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AutoZoom_View);
            zoomScale = t.getFloat(R.styleable.AutoZoom_View_zoomscale, 1.0f);
            t.recycle();
        }
        setFocusableInTouchMode(false);
        setFocusable(true);

        zoomInAnimation = new ScaleAnimation(1.0f, zoomScale, 1.0f, zoomScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setInterpolator(new AccelerateInterpolator());
        // Fill-after keeps the final scale once the animation ends, so the view stays zoomed while
        // it is focused.
        zoomInAnimation.setFillAfter(true);
        zoomInAnimation.setDuration(200L);
        zoomInAnimation.setFillEnabled(true);
        // This is the layout animation listener that ViewGroup already holds.
        zoomInAnimation.setAnimationListener(getLayoutAnimationListener());

        zoomOutAnimation = new ScaleAnimation(zoomScale, 1.0f, zoomScale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnimation.setInterpolator(new AccelerateInterpolator());
        zoomOutAnimation.setFillAfter(true);
        zoomOutAnimation.setDuration(200L);
        zoomOutAnimation.setFillEnabled(true);
        zoomOutAnimation.setAnimationListener(getLayoutAnimationListener());
    }

    @Override
    public float getZoomScale() {
        return zoomScale;
    }

    public final void zoomOut() {
        if (null != zoomOutAnimation) {
            startAnimation(zoomOutAnimation);
        } else {
            clearAnimation();
        }
    }

    public final void zoomIn() {
        // The current animation is cleared first, so a zoom-in always starts from scale 1.0, even
        // if a zoom-out is still running.
        clearAnimation();
        if (null != zoomInAnimation) {
            startAnimation(zoomInAnimation);
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        animating = false;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        animating = true;
    }


    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            zoomIn();
        } else {
            zoomOut();
        }
    }

    /**
     * This updates only the field. The animations built in init keep the scale they were created
     * with.
     */
    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }
}
