/*
 * Ends the pre-battle loading: it releases the effect image and stops and hides the player status
 * view. Only when the activity is not paused does it restore scaling, reset the side bar to count
 * 0 and resume emulation.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.widget.image.ImageRecycler;

final class FbaBNetStartRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetStartRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageRecycler.recycle(activity.effectView);
        activity.playerStatusView.stopLoading();
        activity.playerStatusView.setVisibility(View.GONE);
        if (!activity.paused) {
            activity.applyScalingMode();
            activity.updateSideBar(true, activity.mGame.getGameId(), 0);
            FbaBNetActivity.resumeEmulation();
        }
    }
}
