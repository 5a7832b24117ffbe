/*
 * Lets code resize a FrameLayout by editing its existing layout parameters in place, then
 * requesting a new layout pass.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import cn.elreza.ko.log.Logger;

public class FrameLayoutWrapper extends FrameLayout {

    private static final Logger logger = Logger.getLogger(FrameLayoutWrapper.class);

    public FrameLayoutWrapper(Context context) {
        super(context);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Layout params must already exist, usually set by the parent; editing the field alone
     * triggers no re-measure, hence requestLayout.
     */
    public void setHeight(int value) {
        getLayoutParams().height = value;
        requestLayout();
    }

    /**
     * Same precondition as setHeight.
     */
    public void setWidth(int value) {
        getLayoutParams().width = value;
        requestLayout();
    }
}
