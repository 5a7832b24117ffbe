/*
 * Resizes the activity's focusView on every animation frame. The animator must hold Integer values
 * named "width" and "height"; a missing name returns null and fails the unboxing. setLayoutParams
 * requests a new layout with the new size.
 */
package cn.elreza.tv.gamebox;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SpecialsSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SpecialsShowActivity activity;

	private SpecialsSizeUpdateListener(SpecialsShowActivity activity) {
		this.activity = activity;
	}

	SpecialsSizeUpdateListener(SpecialsShowActivity activity, byte unused) {
		this(activity);
	}

	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int width = ((Integer)valueAnimator.getAnimatedValue("width")).intValue();
		int height = ((Integer)valueAnimator.getAnimatedValue("height")).intValue();
		ViewGroup.LayoutParams layoutParams = this.activity.focusView.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		this.activity.focusView.setLayoutParams(layoutParams);
	}
}
