/*
 * Handles the midpoint of a stage's title flip: once the old title has turned edge-on, it swaps in
 * the new stage's content and starts the second half.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

final class StageShowListener extends
        AnimatorListenerAdapter {
	
	final FbaNoviceTeachingActivity activity;
	
	
    StageShowListener(FbaNoviceTeachingActivity activity, int stage, ObjectAnimator animatorShow) {
    	this.activity = activity;
        mStage = stage;
        mAnimatorShow = animatorShow;
    }

    private final int mStage;
    private final ObjectAnimator mAnimatorShow;

    @Override
    public final void onAnimationEnd(Animator animation) {
    	// The content changes while the title is turned to 90°, so the swap is not seen, and the
    	// activity's current step picks the mirrored variant.
    	this.activity.showStage(mStage, this.activity.mStep);
        mAnimatorShow.start();
    }

}
