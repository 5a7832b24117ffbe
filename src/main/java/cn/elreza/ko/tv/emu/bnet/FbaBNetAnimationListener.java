/*
 * Animation listener that hides the challenger-entry layout once its animation ends; start and
 * repeat events are ignored.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;
import android.view.animation.Animation;

final class FbaBNetAnimationListener implements Animation.AnimationListener {

    final FbaBNetActivity activity;

    FbaBNetAnimationListener(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the layout also gives up its space.
        activity.challengerComeInLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
