/*
 * Focusable LinearLayout that scales itself up around its centre when it gains focus and back to
 * normal size when it loses focus. The constructor reads the scale factor once from the
 * AutoZoom_View styleable and builds both 200 ms ScaleAnimation objects from it. Because of that,
 * a later setZoomScale call changes only the stored value, not the animations. The animating flag
 * follows the view animation lifecycle through onAnimationStart and onAnimationEnd.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

/**
 * 自动缩放的ViewGroup
 */
public class AutoZoomLinearLayout extends LinearLayout {
    //缩放比例
    private float zoomScale = 1f;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    /**
     * True from onAnimationStart until onAnimationEnd.
     */
    private boolean animating = false;

    public AutoZoomLinearLayout(final Context context) {
        this(context, null);
    }

    public AutoZoomLinearLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoZoomLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no attributes are read and no animations are built, so both
        // animations stay null and focus changes go through the null checks below.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, cn.elreza.ko.core.R.styleable.AutoZoom_View, defStyle, 0);
            // Index 0 is the first AutoZoom_View attribute; when it is absent the value is 1.0,
            // and both animations then leave the size unchanged.
            zoomScale = a.getFloat(0, 1.0f);
            this.setFocusable(true);

            // Both pivots are 0.5 of the view's own size, so it grows from the centre; for
            // example, zoomScale 1.1 on a 200 px wide view ends 220 px wide, reaching 10 px past
            // each side.
            zoomInAnimation = new ScaleAnimation(1, zoomScale, 1, zoomScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoomInAnimation.setInterpolator(new AccelerateInterpolator());
            // Fill-after, together with fill-enabled, keeps the enlarged scale once the 200 ms run
            // ends instead of snapping back to size 1.
            zoomInAnimation.setFillAfter(true);
            zoomInAnimation.setDuration(200L);
            zoomInAnimation.setFillEnabled(true);
            zoomInAnimation.setAnimationListener(this.getLayoutAnimationListener());

            // This is the reverse of zoomIn, from zoomScale back to 1, so an unfocused view
            // settles at normal size and stays there.
            zoomOutAnimation = new ScaleAnimation(zoomScale, 1, zoomScale, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoomOutAnimation.setInterpolator(new AccelerateInterpolator());
            zoomOutAnimation.setFillAfter(true);
            zoomOutAnimation.setDuration(200L);
            zoomOutAnimation.setFillEnabled(true);
            zoomOutAnimation.setAnimationListener(this.getLayoutAnimationListener());
            a.recycle();
        }
    }

    public float getZoomScale() {
        return zoomScale;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        animating = false;
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        animating = true;
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            if (zoomInAnimation != null) {
                startAnimation(zoomInAnimation);
            }
        } else {
            if (zoomOutAnimation != null) {
                startAnimation(zoomOutAnimation);
            } else {
                // Reached only when the animations were never built, as in the layout editor.
                clearAnimation();
            }
        }
    }

    /**
     * This affects only getZoomScale; the animations keep the scale captured in the constructor.
     */
    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }
}
