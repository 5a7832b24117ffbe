/*
 * An image view that scales itself up around its centre when it gains focus and returns to normal
 * size when it loses it. The factor comes from the zoomscale attribute; its default of 1.0 gives
 * no visible change. initZoom builds both 200 ms animations once at construction, onFocusChanged
 * starts them, and onAnimationStart and onAnimationEnd keep the animating flag in step.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import cn.elreza.ko.core.R;

/**
 * 显示图片，获取焦点的时候放大
 */
public class ZoomImageView extends ImageView implements ZoomFocusView {

    private float zoomScale = 1.0f;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    private boolean animating = false;

    public ZoomImageView(Context context) {
        super(context);
        initZoom(null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoom(attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoom(attrs);
    }


    /**
     * 初始化放大功能
     */
    private void initZoom(AttributeSet attrs) {
        // In the layout editor the animations are never built, which is why the code that starts
        // them checks for null.
        if (isInEditMode()) {
            return;
        }
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AutoZoom_View);
            zoomScale = typedArray.getFloat(R.styleable.AutoZoom_View_zoomscale, 1.0f);
            typedArray.recycle();
        }
        // Focus comes only from key navigation, never from touch.
        setFocusableInTouchMode(false);
        setFocusable(true);
        // Pivots at half the view's own width and height keep the centre fixed. With zoomScale
        // 1.2, a 100 px wide image draws 120 px wide, 10 px past each side. Fill-after holds the
        // end scale once the animation stops.
        zoomInAnimation = new ScaleAnimation(1.0f, zoomScale, 1.0f, zoomScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setInterpolator(new AccelerateInterpolator());
        zoomInAnimation.setFillAfter(true);
        zoomInAnimation.setDuration(200);
        zoomInAnimation.setFillEnabled(true);

        zoomOutAnimation = new ScaleAnimation(zoomScale, 1.0f, zoomScale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnimation.setInterpolator(new AccelerateInterpolator());
        zoomOutAnimation.setFillAfter(true);
        zoomOutAnimation.setDuration(200);
        zoomOutAnimation.setFillEnabled(true);
    }


    /**
     * 启动放大动画
     */
    public final void startZoomIn() {
        // Clearing first drops any held or running scale, so zoom-in always starts from 1.0.
        clearAnimation();
        if (zoomInAnimation != null) {
            startAnimation(zoomInAnimation);
        }
    }

    /**
     * 返回放大比例
     *
     * @return 放大比例
     */
    @Override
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
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            startZoomIn();
        } else {
            if (zoomOutAnimation != null) {
                // Zoom-out always starts at zoomScale, whatever scale a still-running zoom-in had
                // reached.
                startAnimation(zoomOutAnimation);
            } else {
                clearAnimation();
            }
        }
    }

    /**
     * 设置放大比例
     *
     * @param zoomScale 放大比例
     */
    public void setZoomScale(float zoomScale) {
        // Only the field changes: the animations built in initZoom keep the scale they were
        // created with, while getZoomScale reports the new value.
        this.zoomScale = zoomScale;
    }
}
