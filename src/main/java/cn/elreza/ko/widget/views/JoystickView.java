/*
 * A square on-screen joystick. It draws a stick bitmap over a background and moves the stick with
 * touch, or to one of eight directions on request. onSizeChanged derives the center, the handle
 * radius, the travel limit and the dead zone from the view size. onLayout records the view's
 * global rectangle, and onTouchEvent uses it to turn raw touch points into local coordinates. Each
 * touch moves the stick, clamps it to maxDistance from the center, and recomputes the angle when
 * the stick is outside the dead zone. onDraw then scales and places the bitmap at the stick
 * position.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.elreza.ko.core.R;

public class JoystickView extends View {

    private ViewMarker listener = null;
    private boolean pressed = false;

    /**
     * This is the point where the current gesture started, in local coordinates. MOVE events
     * compare against it for the redraw threshold.
     */
    private int downX = 0;
    private int downY = 0;

    /**
     * This is the current handle center in local coordinates. It is kept within maxDistance of
     * centerX and centerY after every touch event.
     */
    private int stickX = 0;
    private int stickY = 0;
    private int centerX = 0;
    private int centerY = 0;

    private Paint paint = null;
    private int radius = 0;
    /**
     * This is how far the handle center may travel from the view center: half the width minus
     * handleRadius.
     */
    private int maxDistance = 0;
    private float handleRadius = 0;

    /**
     * The angle is in radians and runs counter-clockwise from the positive x axis. It is positive
     * above the center because screen y grows downward.
     */
    private double angle = 0;

    private Bitmap stickBitmap = null;
    private Matrix matrix = new Matrix();
    /**
     * This is the view's global visible rectangle, filled in onLayout. Touch code compares raw
     * screen coordinates with it, and setHandlePosition uses its width and height.
     */
    private Rect bounds = new Rect();

    private Drawable backgroundDrawable;
    /**
     * This is half the smaller side of the stick bitmap. onDraw uses it to scale the bitmap to
     * handleRadius.
     */
    private int bitmapRadius; // 图片中心轴到边界的距离

    /**
     * These four margins are posted to the parent through TouchAreaExpander in onLayout.
     */
    private int rangeLeft = 100;
    private int rangeTop = 100;
    private int rangeRight = 100;
    private int rangeBottom = 100;


    /**
     * This is the squared movement, in pixels, that a MOVE event needs from the down point before
     * it triggers a redraw. The default is 16 px.
     */
    private int threshold_sq = 16 * 16;
    /**
     * This is the squared dead-zone radius, 20% of handleRadius. Touches nearer the center than
     * this count as idle.
     */
    private double deadZone_sq;

    /**
     * This is the view's hit rectangle in parent coordinates, refreshed on every size change.
     */
    Rect touchRect = new Rect();

    /**
     * 摇杆的方向控制模式，取值 0、1 或 2
     */
    private int handleDirectionMode = 0;

    public JoystickView(Context context) {
        super(context);
        init(context, null);
    }

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JoystickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The angle is derived from atan of dy/dx and then placed in the correct quadrant. For
     * example, with center (100,100) and stick (150,50), atan(-50/50) is -π/4, and its absolute
     * value gives π/4 (up and to the right). For stick (50,150), atan(50/-50) is -π/4, giving π/4
     * - π = -3π/4.
     */
    private double computeAngle() {

        if (stickX > centerX) {
            if (stickY < centerY) {
                angle = Math.abs(Math.atan((double) (stickY - centerY) / (stickX - centerX)));
            } else if (stickY > centerY) {// 第四象限..
                angle = -Math.abs(Math.atan((double) (stickY - centerY) / (stickX - centerX)));
            } else {
                angle = 0;
            }
        } else if (stickX < centerX) {
            if (stickY < centerY) {// 第二象限..
                angle = Math.PI - Math.abs(Math.atan((double) (stickY - centerY) / (stickX - centerX)));
            } else if (stickY > centerY) {// 第三象限..
                angle = Math.abs(Math.atan((double) (stickY - centerY) / (stickX - centerX))) - Math.PI;
            } else {// -180/180度重合的位置..
                angle = -Math.PI;
            }
        } else {
            if (stickY > centerY) {
                if (angle < 0) {
                    angle = -Math.PI;
                } else {
                    angle = Math.PI;
                }
            } else {
                angle = 0;
            }
        }
        return angle;
    }

    private static int measureSize(final int spec) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        // With no size constraint the view asks for 200 px. Otherwise it takes the offered size,
        // whether it is an exact size or an upper bound.
        if (mode == MeasureSpec.UNSPECIFIED) {
            return 200;
        }
        return size;
    }


    private void init(Context context, AttributeSet attrs) {
        setTag("JoystickView");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The background is loaded only when attrs is given; without attrs the default stick bitmap is used.
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.JoystickView);
            backgroundDrawable = t.getDrawable(R.styleable.JoystickView_backgroundSrc);
            if (backgroundDrawable == null) {
                // With no backgroundSrc attribute, the library's default background drawable is
                // used instead.
                backgroundDrawable = getResources().getDrawable(R.drawable.ko_stick_default_bg);
            }
            setBackgroundDrawable(backgroundDrawable);
            Drawable drawable = t.getDrawable(R.styleable.JoystickView_stickSrc);
            // Only a BitmapDrawable can supply a Bitmap, so any other drawable type falls back to
            // the default stick image.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                stickBitmap = ((BitmapDrawable) drawable).getBitmap();
                bitmapRadius = min(stickBitmap.getWidth() / 2, stickBitmap.getHeight() / 2);
            } else {
                stickBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ko_stick_default);
                bitmapRadius = min(stickBitmap.getWidth() / 2, stickBitmap.getHeight() / 2);
            }
            t.recycle();
        } else {
            stickBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ko_stick_default);
            bitmapRadius = min(stickBitmap.getWidth() / 2, stickBitmap.getHeight() / 2);
        }
    }

    private static int min(int a, int b) {
        if (a >= b) {
            return b;
        }
        return a;
    }

    private void notifyListenerIdle() {
        if (listener != null) {
        }
    }

    private void notifyListenerMoved(int x, int y) {
    }

    /**
     * 按方向（1-8，从上方开始顺时针）移动摇杆，action 不为 0 或方向未知时回到中心
     */
    public final void setHandlePosition(int direction, int action) {
        // Positions are inset by handleRadius from the edges of bounds, so the handle touches the
        // border. For example, with a 200-wide bounds and handleRadius 67, direction 3 puts the
        // stick at (133, 100). These positions are not clamped to maxDistance.
        if (action == 0) {
            switch (direction) {
                case 1:
                    stickX = bounds.width() / 2;
                    stickY = (int) handleRadius;
                    break;
                case 2:
                    stickX = (int) (bounds.width() - handleRadius);
                    stickY = (int) handleRadius;
                    break;
                case 3:
                    stickX = (int) (bounds.width() - handleRadius);
                    stickY = bounds.height() / 2;
                    break;
                case 4:
                    stickX = (int) (bounds.width() - handleRadius);
                    stickY = (int) (bounds.height() - handleRadius);
                    break;
                case 5:
                    stickX = bounds.width() / 2;
                    stickY = (int) (bounds.height() - handleRadius);
                    break;
                case 6:
                    stickX = (int) handleRadius;
                    stickY = (int) (bounds.height() - handleRadius);
                    break;
                case 7:
                    stickX = (int) handleRadius;
                    stickY = bounds.height() / 2;
                    break;
                case 8:
                    stickX = (int) handleRadius;
                    stickY = (int) handleRadius;
                    break;
                default:
                    stickX = bounds.width() / 2;
                    stickY = bounds.height() / 2;
                    break;
            }
        } else {
            stickX = bounds.width() / 2;
            stickY = bounds.height() / 2;
        }
        invalidate();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public Rect getTouchRect() {
        return touchRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Post-operations apply in order. The bitmap is first scaled so its half-size equals
        // handleRadius, then shifted so its center lands on the stick. For example, bitmapRadius
        // 50 and handleRadius 67 give a scale of 1.34.
        matrix.postScale(handleRadius / bitmapRadius, handleRadius / bitmapRadius);
        matrix.postTranslate(stickX - handleRadius, stickY - handleRadius);
        canvas.drawBitmap(stickBitmap, matrix, paint);
        // The matrix is reset because post-operations accumulate; without this each frame would
        // add to the previous transform.
        matrix.reset();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // bounds is read here, not in onSizeChanged, because it depends on the on-screen position,
        // which is known only after layout.
        getGlobalVisibleRect(bounds);

        final int l = rangeLeft;
        final int t = rangeTop;
        final int r = rangeRight;
        final int b = rangeBottom;
        // getParent is cast to View, so the parent must be a View (a ViewGroup), not the view
        // root.
        final View parent = (View) getParent();
        parent.post(new TouchAreaExpander(this, this, t, b, l, r));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = measureSize(widthMeasureSpec);
        int h = measureSize(heightMeasureSpec);
        int d = Math.min(w, h);
        setMeasuredDimension(d, d);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Halving the size gives the center and the radius. For example, a 200×200 view gives
        // center (100,100) and radius 100.
        centerX = (w >> 1);
        centerY = (h >> 1);
        radius = min(centerX, centerY);
        stickX = centerX;
        stickY = centerY;
        // The product is computed in integer arithmetic before it is stored as a float. For radius
        // 100 this is 31000 / 460 = 67. That gives maxDistance 100 - 67 = 33 and a dead-zone
        // radius of 13.4.
        handleRadius = radius * 310 / 460;
        maxDistance = (w >> 1) - (int) handleRadius;
        float dz = handleRadius * 0.2f;
        deadZone_sq = dz * dz;
        getHitRect(touchRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int nx = (int) ev.getRawX();
        int ny = (int) ev.getRawY();
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        boolean isRedraw = false;
        int iAction = ev.getAction();
        switch (iAction) {
            case MotionEvent.ACTION_DOWN: {
                // Raw coordinates are tested against the global rectangle. Outside it, the local
                // position is rebuilt by subtracting the rectangle's top-left corner.
                boolean inBounds = bounds.contains(nx, ny);
                if (inBounds) {
                    pressed = true;
                    stickX = x;
                    stickY = y;
                    downX = x;
                    downY = y;
                } else {
                    pressed = false;
                    stickX = nx - bounds.left;
                    stickY = ny - bounds.top;
                    downX = nx - bounds.left;
                    downY = ny - bounds.top;
                }
                int dx = stickX - centerX;
                int dy = stickY - centerY;
                int dd = (dx * dx + dy * dy);
                // The squared distance is compared with the squared dead zone, which avoids a
                // square root. With the example sizes, a touch 10 px from the center (100 <
                // 179.56) counts as idle.
                if (dd >= deadZone_sq) {
                    angle = computeAngle();
                    notifyListenerMoved(dx, dy);
                } else {
                    notifyListenerIdle();
                }
                isRedraw = true;
            }
            break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release or cancel the stick snaps back to the center, and the down point is
                // reset to match.
                pressed = false;
                stickX = centerX;
                stickY = centerY;
                downX = stickX;
                downY = stickY;
                notifyListenerIdle();
                isRedraw = true;
                break;

            case MotionEvent.ACTION_MOVE:
                boolean inBounds = bounds.contains(nx, ny);
                if (inBounds) {
                    if (pressed) {
                        stickX = x;
                        stickY = y;
                    } else {
                        stickX = nx - bounds.left;
                        stickY = ny - bounds.top;
                    }
                } else {
                    stickX = nx - bounds.left;
                    stickY = ny - bounds.top;
                }

                int td = (stickX - downX) * (stickX - downX) + (stickY - downY) * (stickY - downY);
                // Below the threshold, no redraw is requested and this early clamp is skipped. The
                // stick position is still updated and clamped again further down.
                if (td >= threshold_sq) {
                    isRedraw = true;
                    double distance = Math.sqrt((stickX - centerX) * (stickX - centerX) + (stickY - centerY) * (stickY - centerY));
                    if (distance >= maxDistance) {
                        stickX = (int) ((stickX - centerX) * maxDistance / distance + centerX);
                        stickY = (int) ((stickY - centerY) * maxDistance / distance + centerY);
                    }
                }
                int dx = stickX - centerX;
                int dy = stickY - centerY;
                int dd = (dx * dx + dy * dy);
                if (dd >= deadZone_sq) {
                    angle = computeAngle();
                    notifyListenerMoved(dx, dy);
                } else {
                    notifyListenerIdle();
                }
                break;
        }

        // This final clamp applies to every event type. It pulls the stick back along the same
        // direction to maxDistance. For example, with center (100,100) and maxDistance 33, a stick
        // at (160,100) is 60 away and becomes (133,100).
        double distance = Math.sqrt((stickX - centerX) * (stickX - centerX) + (stickY - centerY) * (stickY - centerY));
        if (distance > maxDistance) {
            stickX = (int) ((stickX - centerX) * maxDistance / distance + centerX);
            stickY = (int) ((stickY - centerY) * maxDistance / distance + centerY);
        }

        if (isRedraw) {
            invalidate();
        }
        // The method always returns true, so the view receives the MOVE and UP events that follow
        // a DOWN.
        return true;
    }

    /**
     * 设置当前摇杆的方向控制模式，只接受 0、1 或 2
     */
    public void setHandleDirectionMode(int handleDirectionMode) {
        if (handleDirectionMode != 2 && handleDirectionMode != 1 && handleDirectionMode != 0) {
            throw new IllegalArgumentException();
        }
        this.handleDirectionMode = handleDirectionMode;
    }

    public void setThreshold(int threshold) {
        // The value is stored squared so onTouchEvent can compare it without a square root. For
        // example, 10 becomes 100.
        this.threshold_sq = threshold * threshold;
    }
}
