/*
 * Resizes GamesShowActivity's highlight view on each frame to the animator's current int values
 * named "width" and "height".
 */
package cn.elreza.tv.gamebox;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class HighlightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GamesShowActivity activity;

    private HighlightUpdateListener(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    HighlightUpdateListener(GamesShowActivity gamesShowActivity, byte b) {
        this(gamesShowActivity);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both names must exist on the animator with Integer values; otherwise the unboxing
        // throws.
        int animatedWidth = (Integer) valueAnimator.getAnimatedValue("width");
        int animatedHeight = (Integer) valueAnimator.getAnimatedValue("height");
        // The current params are edited and set back, so the view lays out again at the new size.
        ViewGroup.LayoutParams layoutParams = this.activity.highlightView.getLayoutParams();
        layoutParams.width = animatedWidth;
        layoutParams.height = animatedHeight;
        this.activity.highlightView.setLayoutParams(layoutParams);
    }
}
