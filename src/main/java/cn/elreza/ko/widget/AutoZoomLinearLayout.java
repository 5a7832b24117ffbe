/*
 * A focusable LinearLayout that scales itself about its center to the zoomScale attribute when it
 * gains focus and back to 1 when it loses focus. Both ScaleAnimations use fill-after, so the
 * zoomed size persists while focus stays. getZoomScale gives the value that
 * HasFocusViewRelativeLayout uses to size its indicator around the enlarged view.
 */
package cn.elreza.ko.widget;

import cn.elreza.ko.core.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

public class AutoZoomLinearLayout extends LinearLayout {

    private float zoomScale = 1.0f;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    private boolean animating = false;

    public AutoZoomLinearLayout(Context context) {
        this(context, null, 0);
    }

    public AutoZoomLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoZoomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In edit mode the animations stay null. Gaining focus then does nothing, and losing focus
        // only clears any animation.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoZoom_View, defStyle, 0);
        // Reads index 0 of the AutoZoom_View styleable, defaulting to 1.0 (no zoom).
        zoomScale = a.getFloat(0, 1.0f);
        setFocusable(true);
        // Pivots of 0.5 RELATIVE_TO_SELF scale around the center. Example: scale 1.1 on a
        // 200px-wide view grows it by 10px on each side.
        zoomInAnimation = new ScaleAnimation(
                1.0f, zoomScale, 1.0f, zoomScale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setInterpolator(new AccelerateInterpolator());
        zoomInAnimation.setFillAfter(true);
        zoomInAnimation.setDuration(200);
        zoomInAnimation.setFillEnabled(true);
        zoomInAnimation.setAnimationListener(getLayoutAnimationListener());
        zoomOutAnimation = new ScaleAnimation(
                zoomScale, 1.0f, zoomScale, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnimation.setInterpolator(new AccelerateInterpolator());
        zoomOutAnimation.setFillAfter(true);
        zoomOutAnimation.setDuration(200);
        zoomOutAnimation.setFillEnabled(true);
        zoomOutAnimation.setAnimationListener(getLayoutAnimationListener());
        a.recycle();
    }

    public float getZoomScale() {
        return zoomScale;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        // animating is true between View's onAnimationStart and onAnimationEnd callbacks.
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
            if (zoomInAnimation != null) {
                startAnimation(zoomInAnimation);
            }
        } else {
            if (zoomOutAnimation != null) {
                startAnimation(zoomOutAnimation);
            } else {
                clearAnimation();
            }
        }
    }

    /**
     * The animations were built in the constructor, so this changes only what getZoomScale
     * reports, not the visible scale.
     */
    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }
}
