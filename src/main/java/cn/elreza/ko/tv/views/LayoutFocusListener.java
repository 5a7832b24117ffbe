/*
 * Focus listener that reports each focus change first to its layout's own handler and then, if one
 * is set, to the layout's external focus listener.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class LayoutFocusListener implements View.OnFocusChangeListener {
    final HasFocusViewRelativeLayout layout;

    private LayoutFocusListener(HasFocusViewRelativeLayout layout) {
        this.layout = layout;
    }

    LayoutFocusListener(HasFocusViewRelativeLayout layout, byte b) {
        this(layout);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        layout.onChildFocusChange(v, hasFocus);
        if (layout.focusChangeListener != null)
            layout.focusChangeListener.onFocusChange(v, hasFocus);
    }
}
