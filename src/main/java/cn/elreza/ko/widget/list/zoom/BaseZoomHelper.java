/*
 * Moves a focus frame, with an optional shadow, from one item to another over a set duration and
 * draws the focused item scaled on top. zoomView sets the target and the start time. The host
 * calls draw after its children on each frame; draw interpolates between fromRect and toRect,
 * draws shadow, zoomed item and frame in that order, and invalidates the host until the move is
 * complete. Subclasses supply the target rectangles in host coordinates and draw the item.
 */
package cn.elreza.ko.widget.list.zoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

/**
 * 焦点框与放大效果：在宿主View上绘制焦点框（及阴影），并把焦点项放大后重新绘制在最上层。
 * 子类给出焦点框的位置（宿主坐标）并绘制焦点项。
 */
public abstract class BaseZoomHelper {
    /** 焦点框在焦点项四周多出的距离 */
    protected Rect padding = new Rect();
    /** useRatePadding 时，未放大的焦点框使用的距离 */
    protected Rect ratePadding = new Rect();
    protected boolean useRatePadding;
    protected float scaleX = 1.1f;
    protected float scaleY = 1.1f;
    /** 当前放大的焦点项 */
    protected View zoomedView;

    private final View host;
    private Drawable frameDrawable;
    private Drawable shadowDrawable;
    private int duration = 200;

    private boolean followScroll;
    private boolean scaleAnimation = true;
    /**
     * Starts hidden, so nothing is drawn until setHidden(false).
     */
    private boolean hidden = true;
    private boolean showFrame = true;
    private boolean showZoom = true;

    /** Frame position when the move started, the current one and its target. */
    private final Rect fromRect = new Rect();
    private final Rect frameRect = new Rect();
    private Rect toRect;
    private long startTime;

    public BaseZoomHelper(Context context, View host) {
        this.host = host;
    }

    /** 放大后焦点框的位置；bDefScal 表示当前位置已按 scaleX/scaleY 放大过 */
    public abstract Rect getScaledDstRect(boolean bDefScal);

    /** 未放大时焦点框的位置；bWithRate 时使用 ratePadding */
    public abstract Rect getUnscaledDstRect(boolean bWithRate);

    /** 绘制焦点项 */
    public abstract void drawContent(Canvas canvas);

    public void setFrameDrawable(Drawable drawable) {
        frameDrawable = drawable;
    }

    public void setShadowDrawable(Drawable drawable) {
        shadowDrawable = drawable;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** 滚动时焦点框跟随焦点项，不做移动动画 */
    public void setFollowScroll(boolean followScroll) {
        this.followScroll = followScroll;
    }

    public void setScaleAnimation(boolean scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        host.invalidate();
    }

    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
    }

    public void setShowZoom(boolean showZoom) {
        this.showZoom = showZoom;
    }

    public boolean isAnimating() {
        // True only during a move: with a duration of 200 it stays true for 200 ms after zoomView,
        // and it is false before the first move.
        return toRect != null && SystemClock.uptimeMillis() - startTime < duration;
    }

    /**
     * Starts moving the frame from where it is to the given item. The first move, or one made
     * while following a scroll, jumps.
     */
    public void zoomView(View view) {
        zoomedView = view;
        Rect target = targetRect();
        if (target == null) {
            return;
        }
        // Before any move toRect is null, so the frame starts at its target; later moves start
        // from the last drawn frameRect, so a move cut short continues from where the frame was.
        fromRect.set(toRect == null || followScroll ? target : frameRect);
        toRect = target;
        startTime = SystemClock.uptimeMillis();
        host.invalidate();
    }

    private Rect targetRect() {
        // The scaled target is used only when the item is zoomed with an animated scale, otherwise
        // the unscaled one with ratePadding.
        return showZoom && scaleAnimation ? getScaledDstRect(false) : getUnscaledDstRect(true);
    }

    /**
     * Called by the host after its children are drawn: shadow and frame, then the item zoomed by
     * the part of the move already done.
     */
    public void draw(Canvas canvas) {
        if (hidden || zoomedView == null || toRect == null) {
            return;
        }
        // When following a scroll, the target is recomputed each frame and from equals to, so the
        // frame sits on the item without moving.
        if (followScroll) {
            Rect target = targetRect();
            if (target != null) {
                toRect = target;
                fromRect.set(target);
            }
        }
        // Progress runs from 0 to 1: with duration 200 and 50 ms elapsed, t is 0.25; a duration of
        // zero or less gives 1 and avoids dividing by zero.
        float t = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
        // Each edge moves linearly: a left of 100 going to 300 is at 150 when t is 0.25.
        frameRect.set((int) (fromRect.left + (toRect.left - fromRect.left) * t), (int) (fromRect.top + (toRect.top - fromRect.top) * t),
                (int) (fromRect.right + (toRect.right - fromRect.right) * t), (int) (fromRect.bottom + (toRect.bottom - fromRect.bottom) * t));
        if (showFrame && shadowDrawable != null) {
            shadowDrawable.setBounds(frameRect);
            shadowDrawable.draw(canvas);
        }
        if (showZoom) {
            // The scale grows with progress: scaleX 1.1 at t 0.5 gives 1.05.
            float sx = scaleAnimation ? 1f + (scaleX - 1f) * t : 1f;
            float sy = scaleAnimation ? 1f + (scaleY - 1f) * t : 1f;
            int save = canvas.save();
            // Scaling is about the item's centre in its parent's coordinates, so the item grows
            // evenly on every side.
            canvas.scale(sx, sy, (zoomedView.getLeft() + zoomedView.getRight()) / 2f, (zoomedView.getTop() + zoomedView.getBottom()) / 2f);
            drawContent(canvas);
            canvas.restoreToCount(save);
        }
        if (showFrame && frameDrawable != null) {
            frameDrawable.setBounds(frameRect);
            frameDrawable.draw(canvas);
        }
        // Requests another frame until the move reaches its end.
        if (t < 1f) {
            host.postInvalidateOnAnimation();
        }
    }
}
