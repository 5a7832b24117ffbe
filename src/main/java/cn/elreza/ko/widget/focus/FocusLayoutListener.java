package cn.elreza.ko.widget.focus;

import android.view.View;

/**
 * Shows the frame on a focused view once its layout gives it a size; FocusChangeListener adds it
 * to views that were still 0x0 when they got focus.
 */
final class FocusLayoutListener implements View.OnLayoutChangeListener {
    final FocusManager manager;

    FocusLayoutListener(FocusManager fm) {
        this.manager = fm;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        v.removeOnLayoutChangeListener(this);
        if (v == manager.currentFocusView && v.hasFocus()) {
            manager.showFocusView(v instanceof FocusContainer ? ((FocusContainer) v).getFocusedContent() : v);
        }
    }
}
