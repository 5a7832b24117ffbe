package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

/**
 * Base of the zoomable catalogue tiles. Subclasses inflate their layout through inflateLayout or
 * initLayout and load their icon in touchLogger or loadIcon once their entry is set.
 */
public class BaseCategoryView extends AutoZoomLinearLayout implements ViewSizeProvider {

    public BaseCategoryView(Context context) {
        this(context, null, 0);
    }

    public BaseCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
    }

    protected void inflateLayout(int layoutId) {
        // The layout's root becomes a child of this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    protected void initLayout(int layoutId) {
        inflateLayout(layoutId);
    }

    protected void touchLogger() {
    }

    protected void loadIcon() {
    }

    @Override
    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public int getViewWidth() {
        return getWidth();
    }
}
