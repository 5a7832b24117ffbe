/*
 * Draws a focus frame as an overlay FrameLayout inside a container and slides it onto whichever
 * view gains focus. Moves come either from D-pad key-up events passed to dispatchKeyEvent and
 * resolved by a FocusDispatcher, or, with no dispatcher, from a FocusChangeListener registered on
 * the container's view tree. Each move goes through animateFocusTo, which animates the overlay's
 * x, y, width and height. FocusUpdateListener applies the size on each frame, and
 * FocusAnimatorListener records the final geometry. Moves only run while enabled is true, which
 * startListening, refresh and setEnabled(true) set.
 */
package cn.elreza.ko.widget.focus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.core.R;
import cn.elreza.ko.widget.views.ZoomFocusView;

/**
 * 焦点动画管理
 */
public class FocusManager {

    static final Logger logger = Logger.getLogger(FocusManager.class);

    /**
     * 无焦点标识
     */
    private static String noFocusTag;

    private ViewGroup container;
    private AnimatorSet animatorSet;
    /**
     * The overlay frame. It is null until initFloatFocusView builds it and again after clear(),
     * and every move is skipped while it is null.
     */
    FrameLayout floatFocusView;

    /**
     * The view the frame last moved to. animateFocusTo sets it at the end of each move, and moveTo
     * and the focus listener set it beforehand so that its "NoAnimation" tag is checked.
     */
    View currentFocusView;

    private boolean enabled;

    /**
     * Gap in pixels added on each side of the target; with the default 14, a 200-wide view gets a
     * 228-wide frame.
     */
    private int focusPadding = 14;
    /**
     * Move length in milliseconds used by showFocusView; disableAnimation sets it to 0 so every
     * move jumps.
     */
    private int animDuration = 200;
    /**
     * Screen size used in animateFocusTo to fold target coordinates into the screen.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * Replaced by the target's own scale whenever the target is a ZoomFocusView.
     */
    private float zoomScale = 1.1f;

    private boolean bringToFront;

    private int focusDrawableResId;
    private FocusDispatcher dispatcher;

    private boolean noFocusView;

    /**
     * Geometry of the frame after the last finished move, written by FocusAnimatorListener. The
     * defaults match the 50x50 frame that initFloatFocusView parks at -50,-50.
     */
    int currentFocusWidth = 50;
    int currentFocusHeight = 50;
    float currentFocusX = -50;
    float currentFocusY = -50;

    private FocusChangeListener globalFocusListener = new FocusChangeListener(this);

    FocusLayoutListener layoutChangeListener = new FocusLayoutListener(this);

    /**
     * Cleared by hide() so later moves do not make the frame visible again; show() and moveTo set
     * it back.
     */
    private boolean visibleOnFocus = true;
    View nextFocusView;
    FocusCallback callback;

    /**
     * While true, the next move to a view without the no-focus tag runs with duration 0 and clears
     * the flag; reset() and clear() set it again.
     */
    private boolean firstFocus = true;

    static {
        // Reads the no-focus tag from resources. If the application or the resource lookup throws,
        // a built-in tag is used instead.
        try {
            noFocusTag = AppManager.getInstance().getApplication().getString(R.string.ko_no_focus_tag);
        } catch (Exception e) {
            noFocusTag = "KO_NO_FOCUS";
        }
    }

    public FocusManager(Activity activity, int focusDrawableRes, FocusDispatcher dispatcher) {
        // Uses the activity's content view as the container; the cast throws ClassCastException if
        // that view is not a FrameLayout.
        this.container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        this.focusDrawableResId = focusDrawableRes;
        this.dispatcher = dispatcher;
        screenWidth = DeviceUtils.getScreenWidth(activity);
        screenHeight = DeviceUtils.getScreenHeight(activity);
        // The overlay is only built here when a dispatcher is given; otherwise refresh() builds
        // it.
        if (null != this.dispatcher) {
            initFloatFocusView();
        }
    }

    /**
     * Builds no overlay, since the dispatcher is null here, so refresh() must run before any move
     * can show the frame.
     */
    public FocusManager(ViewGroup container, int focusDrawableRes) {
        this.container = container;
        this.focusDrawableResId = focusDrawableRes;
        this.dispatcher = null;
        screenWidth = DeviceUtils.getScreenWidth(container.getContext());
        screenHeight = DeviceUtils.getScreenHeight(container.getContext());
        if (null != this.dispatcher) {
            initFloatFocusView();
        }
    }

    /**
     * Moves the frame around nextFocusView, padded by focusPadding and, for a ZoomFocusView, grown
     * by its zoom scale about the view's centre. Start values come from the overlay's current
     * screen location and size. It does nothing without a target, without an overlay or while
     * disabled.
     */
    private synchronized void animateFocusTo(View nextFocusView, int duration) {
        if (nextFocusView == null || floatFocusView == null) return;

        if (!enabled) return;

        this.nextFocusView = nextFocusView;
        int[] nextFocusViewPos = new int[2];
        int[] floatFocusViewPos = new int[2];

        this.nextFocusView.getLocationOnScreen(nextFocusViewPos);
        floatFocusView.getLocationOnScreen(floatFocusViewPos);

        // 将坐标折算到屏幕范围内（Y 为负时保持原值）
        int nextFocusX = (nextFocusViewPos[0] % screenWidth + screenWidth) % screenWidth;
        int nextFocusY;
        if (nextFocusViewPos[1] < 0) {
            nextFocusY = nextFocusViewPos[1];
        } else {
            nextFocusY = (nextFocusViewPos[1] % screenHeight + screenHeight) % screenHeight;
        }

        logger.d(hashCode() + " nextFocusX " + nextFocusViewPos[0] + " " + nextFocusX);
        logger.d(hashCode() + " nextFocusY " + nextFocusViewPos[1] + " " + nextFocusY);

        logger.d(hashCode() + " mFloatFocusView.width " + floatFocusView.getWidth() + ", mFloatFocusView.height " + floatFocusView.getHeight());
        logger.d(hashCode() + " mFloatFocusView(LocationOnScreen) x " + floatFocusViewPos[0] + ", y " + floatFocusViewPos[1]);
        logger.d(hashCode() + " pNextFocusView.width " + this.nextFocusView.getWidth() + ", pNextFocusView.height " + this.nextFocusView.getHeight());
        logger.d(hashCode() + " pNextFocusView(LocationOnScreen) x " + nextFocusX + ", y " + nextFocusY);

        float currentY = floatFocusViewPos[1], currentX = floatFocusViewPos[0];

        int toWidth, toHeight;
        int currentW = floatFocusView.getWidth(), currentH = floatFocusView.getHeight();
        float toX;
        float toY;
        if (nextFocusView instanceof ZoomFocusView) {
            zoomScale = ((ZoomFocusView) nextFocusView).getZoomScale();
            logger.d(hashCode() + " mScaleFactor = " + zoomScale);
            // Example: a 200x100 ZoomFocusView at scale 1.1 with padding 14 gives a 248x138 frame,
            // placed about 24 left of and 19 above the view's corner so the enlarged view sits
            // centred inside it.
            toWidth = (int) (this.nextFocusView.getWidth() * zoomScale + focusPadding * 2);
            toHeight = (int) (this.nextFocusView.getHeight() * zoomScale + focusPadding * 2);
            toX = nextFocusX - focusPadding - (zoomScale - 1) * this.nextFocusView.getWidth() / 2;
            toY = nextFocusY - focusPadding - (zoomScale - 1) * this.nextFocusView.getHeight() / 2;
        } else {
            toWidth = this.nextFocusView.getWidth() + focusPadding * 2;
            toHeight = this.nextFocusView.getHeight() + focusPadding * 2;
            toX = nextFocusX - focusPadding;
            toY = nextFocusY - focusPadding;
        }

        // A "NoAnimation" tag on the previous target makes the start values equal the targets, so
        // the frame jumps instead of sliding.
        if (currentFocusView != null && currentFocusView.getTag() != null && currentFocusView.getTag().toString().equals("NoAnimation")) {
            currentX = toX;
            currentY = toY;
            currentW = toWidth;
            currentH = toHeight;
        }

        // Any String tag equal to noFocusTag marks a target that takes focus without showing the
        // frame.
        noFocusView = false;
        if (nextFocusView.getTag() instanceof String) {
            noFocusView = noFocusTag.equals(nextFocusView.getTag());
        }

        // && binds before ||. With positive sizes, the frame hides for a no-focus target or when
        // its right or bottom edge is at or before 0; for example, toX -300 with width 228 gives a
        // right edge of -72.
        if (noFocusView || (toX <= 0 || toY <= 0) && (toWidth + toX <= 0 || toHeight + toY <= 0)) {
            floatFocusView.setVisibility(View.INVISIBLE);
        } else if (floatFocusView.getVisibility() != View.VISIBLE && visibleOnFocus) {
            floatFocusView.setVisibility(View.VISIBLE);
        }
        floatFocusView.clearAnimation();

        // Stops any earlier move before the new animator starts; the new start values were already
        // read above.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }

        final PropertyValuesHolder wph = PropertyValuesHolder.ofInt("width", currentW, toWidth);
        final PropertyValuesHolder hph = PropertyValuesHolder.ofInt("height", currentH, toHeight);
        final PropertyValuesHolder xph = PropertyValuesHolder.ofFloat("x", currentX, toX);
        final PropertyValuesHolder yph = PropertyValuesHolder.ofFloat("y", currentY, toY);

        // The first shown move jumps rather than slides; a no-focus target leaves firstFocus set.
        if (firstFocus && !noFocusView) {
            firstFocus = false;
            duration = 0;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(floatFocusView, xph, yph, wph, hph).setDuration(duration);

        logger.d(hashCode() + " toWidth = " + toWidth + ", toHeight = " + toHeight + ", toX = " + toX + ", toY = " + toY);

        // Moves the overlay to the end of the container's children on each move, so it is drawn
        // last, once enableBringToFront has been called.
        if (bringToFront) {
            floatFocusView.bringToFront();
        }
        animatorSet = new AnimatorSet();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // x and y are set by the animator itself. Width and height are applied to the layout
        // params by FocusUpdateListener on every frame, and FocusAnimatorListener stores the final
        // values.
        animator.addUpdateListener(new FocusUpdateListener(this));
        animator.addListener(new FocusAnimatorListener(this));
        animatorSet.play(animator);
        animatorSet.start();
        // Recorded after the animation starts, so the next call sees this target in its
        // "NoAnimation" check.
        currentFocusView = nextFocusView;
    }

    final void showFocusView(View v) {
        this.animateFocusTo(v, this.animDuration);
    }

    /**
     * Builds the overlay once, with the focus drawable as its background, as a 50x50 child of the
     * container parked at -50,-50 and invisible. It then tries an instant move to the container's
     * current focus, which only takes effect while enabled is true.
     */
    private void initFloatFocusView() {
        if (this.floatFocusView == null && container != null) {
            this.floatFocusView = new FrameLayout(container.getContext());
            floatFocusView.setDrawingCacheEnabled(false);
            floatFocusView.setAnimationCacheEnabled(false);
            // A resource id of 0 or less leaves the overlay without a background and logs an
            // error.
            if (focusDrawableResId > 0) {
                floatFocusView.setBackgroundResource(focusDrawableResId);
            } else {
                logger.e(hashCode() + " focusDrawableResId is invalid!");
            }
            logger.d(hashCode() + " mCurrentFocusedView = " + currentFocusView);
            if (container.indexOfChild(floatFocusView) < 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(50, 50);
                container.addView(floatFocusView, params);
                floatFocusView.setX(-50);
                floatFocusView.setY(-50);
                floatFocusView.setVisibility(View.INVISIBLE);
                if (bringToFront && floatFocusView.getVisibility() == View.INVISIBLE) {
                    floatFocusView.bringToFront();
                }

                View focusedView = container.findFocus();
                if (null != focusedView) {
                    this.animateFocusTo(focusedView, 0);
                }
            }
        }
    }

    public final void disableAnimation() {
        this.animDuration = 0;
    }

    public final void setFocusPadding(int focusPadding) {
        this.focusPadding = focusPadding;
    }

    public final void forceShowFocusView(View v) {
        logger.d(hashCode() + " forceShowFocusView " + v);

        if (v != null) {
            this.animateFocusTo(v, 0);
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only acts on key-up with a dispatcher. For the four D-pad directions it moves the frame to
     * the dispatcher's next view (or a FocusContainer's focused content) and returns true. Every
     * other case returns false, which leaves the event to the caller.
     */
    public final boolean dispatchKeyEvent(KeyEvent event) {
        //noinspection SimplifiableIfStatement
        if (null != this.dispatcher && event.getAction() == KeyEvent.ACTION_UP) {
            // Seeds currentFocusView from the container's focused child the first time, so the
            // "NoAnimation" check has a previous target.
            if (currentFocusView == null) {
                this.currentFocusView = container.getFocusedChild();
            }

            View nextFocusView = this.dispatcher.getNextFocusView(event);
            if (nextFocusView instanceof FocusContainer) {
                nextFocusView = ((FocusContainer) nextFocusView).getFocusedContent();
            }

            logger.d(hashCode() + " dispatchKeyEvent = " + nextFocusView + ", event.getKeyCode() = " + event.toString());
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (nextFocusView != null) {
                        this.showFocusView(nextFocusView);
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                default:
                    break;
            }
        }
        return false;
    }

    public final void enableBringToFront() {
        this.bringToFront = true;
    }

    public final View getCurrentFocusView() {
        return currentFocusView;
    }

    /**
     * Removing before adding keeps a single registration when this is called more than once. With
     * a dispatcher, key events drive the moves and only enabled is set.
     */
    public final void startListening() {
        enabled = true;
        if (dispatcher == null) {
            container.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
            container.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
        }
    }

    /**
     * Rebuilds the overlay from scratch, re-registers the focus listener in listener mode and
     * re-enables moves. If the container holds no focus, the new frame is set GONE.
     */
    public final void refresh() {
        if (this.floatFocusView != null && container != null) {
            container.removeView(floatFocusView);
            floatFocusView = null;
        }
        initFloatFocusView();
        if (dispatcher == null) {
            container.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
            container.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
        }
        if (!container.hasFocus()) {
            hideFloatFocusView();
        }
        enabled = true;
    }

    /**
     * Detaches the focus listener and disables moves; the overlay stays where it is.
     */
    public final void stopListening() {
        if (dispatcher == null) {
            container.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
        }
        enabled = false;
    }

    /**
     * 隐藏浮动焦点视图
     */
    public final void hideFloatFocusView() {
        if (floatFocusView != null) {
            logger.d(hashCode() + " hideFloatFocusView");
            // GONE here does not stop later moves: animateFocusTo shows the frame again unless
            // hide() has cleared visibleOnFocus.
            floatFocusView.setVisibility(View.GONE);
        }
    }

    public final void showFloatFocusView() {
        if (floatFocusView != null) {
            logger.d(hashCode() + " showFloatFocusView");
            floatFocusView.setVisibility(View.VISIBLE);
        }
    }

    public final void forceShowCurrentFocus() {
        logger.d(hashCode() + " forceShowFocusView " + currentFocusView);
        if (currentFocusView != null) {
            this.animateFocusTo(currentFocusView, 0);
        }
    }

    /**
     * Shows the frame on the dispatcher's focused view, or, without a dispatcher, on the
     * container's focused child. Nothing happens when neither yields a view.
     */
    public final void requestInitialFocus() {
        View nextFocusView = null;
        if (dispatcher != null) {
            nextFocusView = dispatcher.getFocusedView();
        } else if (container != null && container.getChildCount() > 0) {
            nextFocusView = container.getFocusedChild();
        }
        if (nextFocusView != null) {
            if (nextFocusView instanceof FocusContainer) {
                nextFocusView = ((FocusContainer) nextFocusView).getFocusedContent();
            }
            showFocusView(nextFocusView);
        }
    }

    /**
     * 显示焦点框：之后的移动会重新显示它
     */
    public final void show() {
        visibleOnFocus = true;
        showFloatFocusView();
    }

    /**
     * 隐藏焦点框，直到再次调用 show
     */
    public final void hide() {
        visibleOnFocus = false;
        hideFloatFocusView();
    }

    /**
     * Snaps the frame, without sliding, onto the view that now holds focus in the container.
     */
    public final void reset() {
        // With firstFocus set, the move below runs with duration 0. If nothing in the container
        // has focus, no move happens and firstFocus stays set for the next move.
        firstFocus = true;
        currentFocusView = null;
        moveToFocusedView();
    }

    /**
     * Stops following focus and removes the overlay; refresh() builds it again.
     */
    public final void clear() {
        stopListening();
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        if (floatFocusView != null && container != null) {
            container.removeView(floatFocusView);
        }
        floatFocusView = null;
        currentFocusView = null;
        nextFocusView = null;
        firstFocus = true;
    }

    /**
     * 把焦点框移动到指定的View（FocusContainer 则移动到其焦点内容）; a frame hidden by hide() shows
     * again there.
     */
    public final void moveTo(View v) {
        if (v == null) return;
        visibleOnFocus = true;
        // Set before the move, so animateFocusTo checks v's own "NoAnimation" tag. If the move
        // runs, currentFocusView then becomes the view the frame actually went to.
        currentFocusView = v;
        showFocusView(v instanceof FocusContainer ? ((FocusContainer) v).getFocusedContent() : v);
    }

    public final void moveToFocusedView() {
        if (container != null) {
            // findFocus returns null when nothing in the container has focus, and moveTo ignores
            // null.
            moveTo(container.findFocus());
        }
    }
}
