/*
 * Makes the ActivityCenterActivity title view visible and plays the scale_from_big_to_normal
 * animation on it, packaged as a Runnable so it can be posted to a queue.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 显示标题并播放动画
 */
final class ActivityCenterShowRunnable implements Runnable {
    final ActivityCenterActivity activity;

    ActivityCenterShowRunnable(ActivityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.titleView.setVisibility(View.VISIBLE);
        // Visibility is set first so the animation is seen from its first frame.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_from_big_to_normal);
        activity.titleView.startAnimation(animation);
    }
}
