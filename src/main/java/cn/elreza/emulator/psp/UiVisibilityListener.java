/*
 * Hides the system UI on the activity again whenever the visibility flags return to 0, which means
 * the system bars were shown.
 */
package cn.elreza.emulator.psp;

import android.view.View;

final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final NativeActivity activity;

    UiVisibilityListener(NativeActivity activity) {
        this.activity = activity;
    }

    public final void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) this.activity.hideSystemUi();
    }
}
