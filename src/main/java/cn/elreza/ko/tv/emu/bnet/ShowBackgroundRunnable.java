/*
 * Starts the loading display when run: it shows the effect image through ImageRecycler, makes the
 * player status view visible and starts its loading state. HideLoadingRunnable undoes these steps.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.widget.image.ImageRecycler;

final class ShowBackgroundRunnable implements Runnable{
    final FbaBNetLevelModeActivity activity;

    ShowBackgroundRunnable(final FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageRecycler.showEffect(activity.effectImage, 0, activity);
        activity.playerStatusView.setVisibility(View.VISIBLE);
        activity.playerStatusView.showLoading(false);
    }
}
