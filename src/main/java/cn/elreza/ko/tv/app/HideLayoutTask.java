/*
 * Runnable that fades out a RelativeLayout with the ko_top_alpha_out animation, hides it and
 * clears the activity's tipsShowing flag.
 */
package cn.elreza.ko.tv.app;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;

final class HideLayoutTask implements Runnable {
    final KoCoreBaseActivity activity;
    private final RelativeLayout layout;

    HideLayoutTask(KoCoreBaseActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ko_top_alpha_out));
        layout.setVisibility(View.GONE);
        // The flag is cleared as soon as the fade starts, so tipsShowing is already false while
        // the animation is still running.
        activity.tipsShowing = false;
    }
}
