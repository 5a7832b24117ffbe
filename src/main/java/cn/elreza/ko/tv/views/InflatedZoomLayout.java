/*
 * Base for zoomable linear layouts whose content is inflated from a layout resource into the view
 * itself. Subclasses call inflateLayout and may override the size getters to report a child's size
 * instead of the layout's own.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import cn.elreza.ko.log.Logger;

public class InflatedZoomLayout extends AutoZoomLinearLayout {
    private static final Logger logger = Logger.getLogger(InflatedZoomLayout.class);

    public InflatedZoomLayout(Context context) {
        this(context, null, 0);
    }

    public InflatedZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InflatedZoomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void init() {
    }

    /**
     * The inflated views are attached as children of this layout.
     */
    protected void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    /**
     * By default this is the layout's own height, which is 0 before the first layout pass.
     */
    public int getViewHeight() {
        return this.getHeight();
    }

    public int getViewWidth() {
        return this.getWidth();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
