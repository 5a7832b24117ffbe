/*
 * Animation listener that, once an animation ends, restores the activity's last focus and clears
 * its eventsBlocked flag; start and repeat events are ignored.
 */
package cn.elreza.ko.tv.app;

import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationEndListener implements Animation.AnimationListener {
    final KoCoreBaseActivity activity;
    private WeakReference<KoCoreBaseActivity> activityRef;

    public AnimationEndListener(KoCoreBaseActivity activity, KoCoreBaseActivity activity2) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activity2);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The activity is held weakly; if it was collected before the animation ended, no focus is
        // restored and eventsBlocked is not touched.
        KoCoreBaseActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.restoreLastFocus();
            activity.eventsBlocked = false;
        }
    }
}
