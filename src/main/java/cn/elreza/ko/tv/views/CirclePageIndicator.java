/*
 * Draws a row of circles, one per page of the attached ViewPager's adapter, and fills the one at
 * currentPage. The indicator sets itself as the pager's page-change listener, updates currentPage
 * and redraws on each selection, and passes every callback on to an optional outer listener. The
 * selected page is kept across state saving through SavedState.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.elreza.ko.core.R;

/**
 * One circle per page of a ViewPager, the current page filled. Page changes are passed on to the
 * listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels; it also sets the spacing, because circle centres are three radii
     * apart.
     */
    private float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the styled attributes are not read, so both paints keep their
        // default colour and radius stays 0.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KO_CirclePageIndicator, defStyle, 0);
        pagePaint.setStyle(Paint.Style.FILL);
        // Unfilled circles default to white at about 40% alpha (0x66 of 0xff), and the current
        // page to opaque white.
        pagePaint.setColor(a.getColor(R.styleable.KO_CirclePageIndicator_pageColor, 0x66ffffff));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.KO_CirclePageIndicator_fillColor, 0xffffffff));
        // The default radius is 3 dp in pixels, e.g. 6 px at density 2.
        radius = a.getDimension(R.styleable.KO_CirclePageIndicator_view_radius, 3 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        // Detaches the previous pager so it stops calling this indicator.
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        viewPager = view;
        viewPager.setOnPageChangeListener(this);
        // currentPage is also set directly, so it holds initialPosition even when the pager raises
        // no page-selected callback.
        viewPager.setCurrentItem(initialPosition);
        currentPage = initialPosition;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager with an adapter is attached.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // With width 100, radius 6 and 4 pages, step is 18 and the first centre is at (100 - 18 *
        // 3) / 2 = 23, the last at 77.
        float step = radius * 3;
        // The row of circles is centred in the view.
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A currentPage outside 0 to count - 1 leaves every circle unfilled.
            canvas.drawCircle(x + step * i, y, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection changes what is drawn; scroll callbacks are just forwarded.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPage = currentPage;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // state must be a SavedState, or the cast throws ClassCastException.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        currentPage = saved.currentPage;
        // The pager's current item is not changed here, only the indicator's.
        requestLayout();
    }

    static class SavedState extends BaseSavedState {
        /**
         * Used by the framework to rebuild a SavedState when it reads view state back from a
         * Parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int currentPage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }

        /**
         * Forwards to the private Parcel constructor; the byte argument is not read.
         */
        SavedState(Parcel in, byte b) {
            this(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the superclass state, the same order in which the Parcel constructor
            // reads it back.
            dest.writeInt(currentPage);
        }
    }
}
