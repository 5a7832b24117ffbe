/*
 * Listens to an animation on a BNetPlayerItemView's waiting hint and, when it ends, takes the hint
 * out of layout; start and repeat events are ignored.
 */
package cn.elreza.ko.tv.views;

import android.view.animation.Animation;
import android.view.View;

final class PlayerItemAnimationListener implements Animation.AnimationListener {
    final BNetPlayerItemView view;

    PlayerItemAnimationListener(BNetPlayerItemView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Detaches the finished animation, then removes the hint from layout.
        this.view.waitingTiredHint.clearAnimation();
        this.view.waitingTiredHint.setVisibility(View.GONE);
    }

    /**
     * Empty bodies required by Animation.AnimationListener.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
