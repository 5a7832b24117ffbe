/*
 * Runs when the finish-tip zoom ends after a completed stage. Unless stopTeaching has marked the
 * run finished, it hides the tip, increments the stage and starts the next title flip. Otherwise
 * it closes the activity, which opens the novice guide.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.view.View;
import android.view.animation.Animation;

final class TipAnimationListener implements
        Animation.AnimationListener {
	
	final FbaNoviceTeachingActivity activity;
	
    TipAnimationListener(FbaNoviceTeachingActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (!this.activity.finished) {
        	this.activity.mFinishTipImageView.setVisibility(View.GONE);
            this.activity.mTeachingStage++;
            this.activity.updateTeachingStage(this.activity.mTeachingStage);
        } else {
        	this.activity.closeActivity();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
