package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

/**
 * Base for zoomable layouts. All three constructors end in the three-argument one, so the XML
 * attributes and the default style reach AutoZoomLinearLayout.
 */
public class BaseZoomLayout extends AutoZoomLinearLayout {
    private static final Logger logger = Logger.getLogger(BaseZoomLayout.class);

    /**
     * Instantiates a new base zoom layout.
     *
     * @param context the context
     */
    public BaseZoomLayout(Context context) {
        this(context, null, 0);
    }

    /**
     * Instantiates a new base zoom layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BaseZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new base zoom layout.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public BaseZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void inflateLayout(int layoutId) {
        // Attaches the inflated views directly under this layout, so the layout file's root
        // becomes a child of this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    protected void touchLogger() {

    }

    public int getViewHeight() {
        // Height and width read 0 until the first layout pass.
        return getHeight();
    }

    public int getViewWidth() {
        return getWidth();
    }
}
