/*
 * Runs once a stage's new title has turned into view. It reports the stage, which arms its key
 * check, and clears mStageProcessed so doEvent counts keys again.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class StageEndListener extends
        AnimatorListenerAdapter {

	final FbaNoviceTeachingActivity activity;
	
    StageEndListener(FbaNoviceTeachingActivity activity, int stage) {
    	this.activity = activity;
        mStage = stage;
    }

    private final int mStage;

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.reportRookieStage(mStage);
        this.activity.mStageProcessed = false;
    }

}
