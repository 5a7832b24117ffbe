/*
 * Posted 1000 ms after loading finishes, it starts the stage flow with the current stage, which is
 * 0 unless a stage has already run.
 */
package cn.elreza.ko.tv.emu.teaching;

final class TeachingStageTask implements
        Runnable {
	
	final FbaNoviceTeachingActivity activity;
	
    TeachingStageTask(FbaNoviceTeachingActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void run() {
    	this.activity.updateTeachingStage(this.activity.mTeachingStage);
    }
}
