package cn.elreza.ko.tv.views;

import android.view.View;

/**
 * Focus listener of every view bound by a HasFocusViewRelativeLayout: moves the shared focus
 * indicator, then tells the listener set on the layout.
 */
final class IndicatorFocusListener implements View.OnFocusChangeListener {
    final HasFocusViewRelativeLayout layout;

    private IndicatorFocusListener(HasFocusViewRelativeLayout layout) {
        this.layout = layout;
    }

    IndicatorFocusListener(HasFocusViewRelativeLayout layout, byte b) {
        this(layout);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HasFocusViewRelativeLayout.updateFocusIndicator(this.layout, view, hasFocus);
        if (this.layout.userFocusListener != null) {
            this.layout.userFocusListener.onFocusChange(view, hasFocus);
        }
    }
}
