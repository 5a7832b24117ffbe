/*
 * Hosts content in an inner LinearLayout and moves a separate indicator view so it frames
 * whichever bound child has focus. addView and addInflatedView put views into contentLayout and
 * pass them to bindFocusListeners, which gives each focusable view or leaf the shared focusHandler
 * and records its direct container in focusParents. updateFocusIndicator reads that map, adds the
 * container's position to the view's own, pads the frame by 13dp and animates the indicator's size
 * and position. The first move after construction, resetFirstAnimation or removeAllViews has zero
 * duration, so the indicator jumps into place instead of sliding.
 */
package cn.elreza.ko.tv.views;

import cn.elreza.ko.core.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.elreza.ko.util.ScreenUtils;
import cn.elreza.ko.widget.AutoZoomLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class HasFocusViewRelativeLayout extends RelativeLayout {
    View.OnFocusChangeListener userFocusListener;
    private LinearLayout contentLayout;
    View focusIndicator;
    /**
     * When true, dispatchKeyEvent reports every key as handled without passing it to children.
     */
    boolean consumeKeyEvents = false;
    boolean firstAnimation = true;
    /**
     * A single listener instance is shared by every view that bindFocusListeners binds.
     */
    private IndicatorFocusListener focusHandler = new IndicatorFocusListener(this, (byte) 0);
    /**
     * Maps each bound view to the container whose x and y are added to the view's own x and y when
     * the frame is placed.
     */
    Map<View, View> focusParents = new HashMap<>();
    /**
     * Static, so every instance shares one value, and each constructor overwrites it from
     * ScreenUtils.
     */
    static float density = 0;
    /**
     * Milliseconds for each indicator move after the first.
     */
    int animationDuration = 200;

    public HasFocusViewRelativeLayout(Context context) {
        // The cast selects the two-argument constructor, which inflates the shell layout.
        this(context, (AttributeSet) null);
    }

    public HasFocusViewRelativeLayout(Context context, ViewGroup viewGroup, int layoutRes) {
        this(context, viewGroup, layoutRes, 0, 0);
    }

    public HasFocusViewRelativeLayout(Context context, ViewGroup viewGroup, int layoutRes, float x, float y) {
        this(context);
        addInflatedView(context, layoutRes, x, y);
    }

    public HasFocusViewRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.has_focus_view_rlt, this);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_lyt);
        this.focusIndicator = findViewById(R.id.focus_indicator);
        // The context is cast to Activity, so this constructor needs an Activity context; any
        // other context throws ClassCastException.
        ScreenUtils.init((Activity) getContext());
        density = ScreenUtils.getDensity();
    }

    private void bindFocusListeners(View view, View parent) {
        // Recursion stops at a focusable view or a non-group leaf. A focusable ViewGroup is bound
        // as a whole, and its children get no listener.
        if (view.isFocusable() || !(view instanceof ViewGroup)) {
            view.setOnFocusChangeListener(this.focusHandler);
            this.focusParents.put(view, parent);
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The recorded parent is the immediate group, so the frame offset uses exactly one
            // level of container position.
            bindFocusListeners(viewGroup.getChildAt(i), viewGroup);
        }
    }

    // Moves and resizes the focus indicator so that it surrounds the focused view
    static void updateFocusIndicator(HasFocusViewRelativeLayout layout, View view, boolean hasFocus) {
        // Losing focus hides the indicator at once, with no animation.
        if (!hasFocus) {
            if (layout.focusIndicator != null) {
                layout.focusIndicator.setVisibility(View.GONE);
            }
            return;
        }
        if (layout.focusIndicator == null) {
            return;
        }
        layout.focusIndicator.setVisibility(View.VISIBLE);
        int width = view.getWidth();
        int height = view.getHeight();
        // A ViewSizeProvider supplies its own size in place of the measured width and height.
        if (view instanceof ViewSizeProvider) {
            width = ((ViewSizeProvider) view).getViewWidth();
            height = ((ViewSizeProvider) view).getViewHeight();
        }
        // Only views bound by bindFocusListeners have an entry. Any other view yields null here
        // and throws at the first use of parent.
        View parent = layout.focusParents.get(view);
        float zoomScale;
        if (view instanceof AutoZoomLinearLayout) {
            zoomScale = ((AutoZoomLinearLayout) view).getZoomScale();
        } else {
            zoomScale = 1.0f;
        }
        float padding = density * 13.0f;
        // The frame grows outward from the view's center by half the zoom growth plus the padding.
        // Example: view x 100 in a parent at x 20, width 200, zoom 1.1, density 2, so padding 26
        // and shift 200*0.1/2 = 10, giving targetX = 100+20-26-10 = 84 and targetWidth = 220+26+26
        // = 272.
        float targetX = view.getX() + parent.getX() - padding - width * (zoomScale - 1.0f) / 2.0f;
        float targetY = parent.getY() + view.getY() - padding - (zoomScale - 1.0f) * height / 2.0f;
        float targetWidth = width * zoomScale + padding + padding;
        float targetHeight = zoomScale * height + padding + padding;
        PropertyValuesHolder widthHolder = PropertyValuesHolder.ofInt("width", layout.focusIndicator.getWidth(), (int) targetWidth);
        PropertyValuesHolder heightHolder = PropertyValuesHolder.ofInt("height", layout.focusIndicator.getHeight(), (int) targetHeight);
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", layout.focusIndicator.getX(), targetX);
        PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", layout.focusIndicator.getY(), targetY);
        int duration = layout.animationDuration;
        // The first move has zero duration, so the indicator does not slide in from its start
        // position.
        if (layout.firstAnimation) {
            layout.firstAnimation = false;
            duration = 0;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(layout.focusIndicator,
                widthHolder, heightHolder, xHolder, yHolder).setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animator.addUpdateListener(new IndicatorUpdateListener(layout, (byte) 0));
        animator.addListener(new IndicatorAnimatorListener(layout, (byte) 0));
        animatorSet.play(animator);
        animatorSet.start();
    }

    public final void resetFirstAnimation() {
        this.firstAnimation = true;
    }

    public final void addInflatedView(Context context, int res, float x, float y) {
        if (res != 0) {
            // Inflated with attachToRoot false so the layout root itself is returned; it is then
            // added and bound explicitly.
            View view = LayoutInflater.from(context).inflate(res, this.contentLayout, false);
            this.contentLayout.addView(view);
            bindFocusListeners(view, this.contentLayout);
            // x and y are in dp and are scaled by density to pixels.
            this.focusIndicator.setX(density * x);
            this.focusIndicator.setY(density * y);
        }
    }

    @Override
    public void addView(View view) {
        // Children are routed into contentLayout instead of this layout, so they sit beside the
        // indicator and are bound for focus.
        this.contentLayout.addView(view);
        bindFocusListeners(view, this.contentLayout);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.consumeKeyEvents || super.dispatchKeyEvent(keyEvent);
    }

    public int getAnimtionDuration() {
        return this.animationDuration;
    }

    public ViewGroup getContentLyt() {
        return this.contentLayout;
    }

    @Override // android.view.View
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        // Returns the listener stored by setOnFocusChangeListener, which is never registered with
        // View itself.
        return this.userFocusListener;
    }

    @Override // android.view.View
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override // android.view.ViewGroup
    public void removeAllViews() {
        // Resetting firstAnimation makes the next frame jump instead of animating from a stale
        // position. Clearing the map drops the removed views.
        this.firstAnimation = true;
        this.contentLayout.removeAllViews();
        this.focusParents.clear();
    }

    public void setAnimtionDuration(int duration) {
        this.animationDuration = duration;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.userFocusListener = onFocusChangeListener;
    }
}
