/*
 * Forwards each focus change to the layout: its focus indicator is updated first, then the
 * layout's userFocusListener, if one is set, gets the same view and flag.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class IndicatorFocusListener implements View.OnFocusChangeListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorFocusListener(HasFocusViewRelativeLayout layout) {
        this.layout = layout;
    }

    IndicatorFocusListener(HasFocusViewRelativeLayout layout, byte b) {
        this(layout);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        HasFocusViewRelativeLayout.updateFocusIndicator(layout, v, hasFocus);
        // The user listener is optional, so a null one is skipped.
        if (layout.userFocusListener != null)
            layout.userFocusListener.onFocusChange(v, hasFocus);
    }
}
