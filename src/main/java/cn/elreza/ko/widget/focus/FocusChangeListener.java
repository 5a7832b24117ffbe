/*
 * Drives the focus overlay in listener mode, where FocusManager registers this on the container's
 * view tree. It moves the overlay to each newly focused view, or waits for that view's layout when
 * the view has not been measured yet.
 */
package cn.elreza.ko.widget.focus;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    final FocusManager manager;

    FocusChangeListener(FocusManager fm) {
        this.manager = fm;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        FocusManager.logger.d(manager.hashCode() + " oldFocus = " + oldFocus + ", newFocus = " + newFocus);

        if (oldFocus != null) {
            oldFocus.removeOnLayoutChangeListener(manager.layoutChangeListener);
        }

        // Scroll containers that take focus are ignored, so the overlay stays on the last real
        // target.
        if (newFocus != null && !(newFocus instanceof HorizontalScrollView)
                && !(newFocus instanceof ScrollView)) {
            manager.currentFocusView = newFocus;
            if (manager.currentFocusView != null) {
                if (manager.currentFocusView.getWidth() == 0 || manager.currentFocusView.getHeight() == 0) {
                    // 尚未完成布局，等布局完成后再显示焦点
                    manager.currentFocusView.addOnLayoutChangeListener(manager.layoutChangeListener);
                } else {
                    // currentFocusView was set to newFocus just above, so a "NoAnimation" tag on
                    // newFocus makes animateFocusTo jump. A FocusContainer is replaced by the
                    // content it reports as focused.
                    View focusView = newFocus instanceof FocusContainer ? ((FocusContainer) newFocus).getFocusedContent() : newFocus;
                    manager.showFocusView(focusView);
                }
            }
        }
    }
}
