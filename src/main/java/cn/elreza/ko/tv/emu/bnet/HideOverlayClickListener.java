/*
 * Click handler for the level-mode result view. It hides the view and reapplies the scaling mode,
 * the same two effects as LevelModeHandler's 3006 and 3005 messages.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class HideOverlayClickListener implements View.OnClickListener {
    final FbaBNetLevelModeActivity activity;

    private HideOverlayClickListener(final FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    HideOverlayClickListener(final FbaBNetLevelModeActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        activity.resultView.setVisibility(View.GONE);
        activity.applyScalingMode();
    }
}
