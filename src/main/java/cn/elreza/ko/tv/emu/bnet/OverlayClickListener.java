/*
 * Click handler for the level-mode result view. It hides the view and restarts the level, where
 * HideOverlayClickListener reapplies scaling instead.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class OverlayClickListener implements View.OnClickListener {
    final FbaBNetLevelModeActivity activity;

    private OverlayClickListener(final FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    OverlayClickListener(final FbaBNetLevelModeActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        activity.resultView.setVisibility(View.GONE);
        activity.restartLevel();
    }
}
