/*
 * Ends the loading display when run: it recycles the effect image, stops and hides the player
 * status view, then restores the side bars. ShowBackgroundRunnable does the opposite.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.widget.image.ImageRecycler;

final class HideLoadingRunnable implements Runnable {
    final FbaBNetLevelModeActivity activity;

    HideLoadingRunnable(FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageRecycler.recycle(activity.effectImage);
        activity.playerStatusView.stopLoading();
        activity.playerStatusView.setVisibility(View.GONE);
        activity.restoreSideBars();
    }
}
