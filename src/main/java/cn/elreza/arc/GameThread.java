/*
 * Runs Emulator.init with the activity's static romArgs, on the thread that
 * EmulatorActivity.onResume starts and onDestroy joins.
 */
package cn.elreza.arc;

final class GameThread implements Runnable {

	final EmulatorActivity activity;

	GameThread(EmulatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

		final EmulatorActivity activity = this.activity;

		Emulator.init(activity.romArgs);

	}

}
