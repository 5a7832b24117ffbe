/*
 * Posted 2000 ms after the intro, it increments the activity's stage and starts that stage's title
 * flip.
 */
package cn.elreza.ko.tv.emu.teaching;

final class StageAdvanceTask implements
        Runnable {
	
	final FbaNoviceTeachingActivity activity;
	
    StageAdvanceTask(FbaNoviceTeachingActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void run() {
    	this.activity.mTeachingStage++;
    	this.activity.updateTeachingStage(this.activity.mTeachingStage);
    }
}
