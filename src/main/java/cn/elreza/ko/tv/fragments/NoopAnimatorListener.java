/*
 * Implements every Animator callback as an empty method, so attaching it to the focus animator has
 * no effect on start, end, cancel or repeat.
 */
package cn.elreza.ko.tv.fragments;

import android.animation.Animator;

final class NoopAnimatorListener implements Animator.AnimatorListener {
    final ToolBarControlFragment fragment;

    NoopAnimatorListener(ToolBarControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {

    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
