/*
 * Marks the games screen's highlight as moving while its animator runs: focusMoving is set on
 * start and cleared on end. Repeat and cancel leave the flag alone, and Android follows a cancel
 * with onAnimationEnd, which clears it.
 */
package cn.elreza.tv.gamebox;

import android.animation.Animator;

final class HighlightAnimatorListener implements Animator.AnimatorListener {
    final GamesShowActivity activity;

    private HighlightAnimatorListener(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    HighlightAnimatorListener(GamesShowActivity gamesShowActivity, byte b) {
        this(gamesShowActivity);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.focusMoving = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.activity.focusMoving = true;
    }
}
