/*
 * Draws pulsing dashed rings centred in the view while it has focus. onMeasure derives the centre,
 * an outer radius of half the smaller side, an inner radius of half that, and a ring spacing. A
 * WavesAnimator posted on a Handler every 100 ms moves currentRadius by one spacing and flips
 * direction at either bound. onDraw paints rings from that radius and the expanding flag. Focus
 * starts the loop, and focus loss stops and clears it. Window visibility changes pause and resume
 * it, and the runnable is created on attach and dropped on detach.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import cn.elreza.ko.core.R;

public class WavesView extends View {
    private static final String TAG = WavesView.class.getSimpleName();
    int strokeWidth = 3;
    private int dashLength = 5;
    /**
     * The paints are static, so they are shared by every instance and rebuilt by each constructor.
     */
    private static Paint strokePaint;
    private static Paint fillPaint;
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    int ringGap = 3;
    /**
     * Number of spacings between inner and outer radius; every constructor sets it to 3 before
     * init.
     */
    private int ringCount;
    private final int delayMs = 100;
    Handler handler;
    private Runnable drawRunnable;
    int minRadius;
    int maxRadius;
    int currentRadius;
    boolean expanding = false;
    boolean running = false;
    private boolean visible = false;

    public WavesView(Context context) {
        super(context);
        ringCount = 3;
        init();
    }

    public WavesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringCount = 3;
        init();
    }

    public WavesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ringCount = 3;
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int ko_pad_button_green = R.color.ko_pad_button_green;
            strokePaint.setColor(getResources().getColor(ko_pad_button_green));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            // Equal dash and gap lengths of 5, with a phase of 1, give a dotted stroke.
            float[] intervals = new float[] { dashLength, dashLength, dashLength, dashLength };
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, 1f);
            strokePaint.setPathEffect(dashPathEffect);

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(Color.RED);
            fillPaint.setStyle(Paint.Style.FILL);

            // The Handler is bound to the thread running the constructor; like the paints, it is
            // not created in edit mode.
            handler = new Handler();
        }
    }

    private void startWaves() {
        if (!running) {
            visible = true;
        }
        // The loop starts only when both the window and this view are visible; otherwise visible
        // may still be set while running stays false.
        if (getWindowVisibility() == View.VISIBLE && getVisibility() == View.VISIBLE) {
            running = true;
            // Removing before posting keeps a single pending step, so calling this again does not
            // start a second loop.
            handler.removeCallbacks(drawRunnable);
            handler.postDelayed(drawRunnable, delayMs);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        drawRunnable = new WavesAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(drawRunnable);
        drawRunnable = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) {
            // With the flag false, rings run from the inner radius plus the stroke width out to
            // currentRadius; with it true, from currentRadius out to the outer radius, one ringGap
            // apart.
            if (!expanding) {
                for (int radius = minRadius +strokeWidth;radius <= currentRadius;radius += ringGap) {
                    canvas.drawCircle(centerX, centerY, radius, strokePaint);
                }
            } else {
                for (int radius = currentRadius ;radius <= maxRadius;radius += ringGap) {
                    canvas.drawCircle(centerX, centerY, radius, strokePaint);
                }
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        if (hasFocus) {
            startWaves();
        } else {
            running = false;
            visible = false;
            // Focus loss resets to the inner radius, and the redraw with visible false leaves no
            // rings drawn.
            currentRadius = minRadius;
            expanding = false;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Example: 200 by 120 gives centre (100, 60), maxRadius 60, minRadius 30, ringGap (60 -
        // 30) / 3 = 10 and currentRadius 40.
        centerX = width >> 1;
        centerY = height >> 1;
        maxRadius = (centerX < centerY) ? centerX : centerY;
        minRadius = maxRadius >> 1;
        ringGap = (maxRadius - minRadius) / ringCount;
        currentRadius = minRadius + ringGap;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Resumes only if the waves were showing before; any other change just stops further
        // posts.
        if (visibility == VISIBLE && visible) {
            startWaves();
        } else {
            running = false;
        }
    }

    /** Steps the wave radius back and forth and redraws while running */
    class WavesAnimator implements Runnable {

        @Override
        public void run() {
            invalidate();
            // The flag turns true at or past the outer radius and false at or below the inner one;
            // false grows the radius by ringGap and true shrinks it, so the example goes 40, 50,
            // 60, 50, 40, 30, 40.
            if (currentRadius >= maxRadius) {
                expanding = true;
            } else {
                if (currentRadius <= minRadius) {
                    expanding = false;
                }
            }
            if (!expanding) {
                currentRadius += ringGap;
            } else {
                currentRadius -= ringGap;

            }

            // Clearing running ends the loop after the current step, since this step then posts no
            // successor.
            if (running) {
                handler.postDelayed(this, delayMs);
            }
        }
        
    }

}
