/*
 * Keeps SpecialsShowActivity.focusMoving true while a focus animation runs. A cancelled Animator
 * also receives onAnimationEnd, so the flag is cleared either way.
 */
package cn.elreza.tv.gamebox;

import android.animation.Animator;

final class SpecialsAnimatorListener implements Animator.AnimatorListener {
	final SpecialsShowActivity activity;

	private SpecialsAnimatorListener(SpecialsShowActivity activity) {
		this.activity = activity;
	}

	SpecialsAnimatorListener(SpecialsShowActivity activity, byte unused) {
		this(activity);
	}

	public final void onAnimationCancel(Animator animator) {
	}

	public final void onAnimationEnd(Animator animator) {
		this.activity.focusMoving = false;
	}

	public final void onAnimationRepeat(Animator animator) {
	}

	public final void onAnimationStart(Animator animator) {
		this.activity.focusMoving = true;
	}
}
