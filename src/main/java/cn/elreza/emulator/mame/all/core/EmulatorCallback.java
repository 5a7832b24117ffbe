/*
 * Connects the shared emulator operator interface to the MAME activity and the static Emulator
 * facade. Pause, resume and state queries go straight to Emulator. Settings, exit, key input,
 * motion input, toasts and screenshots are routed to the activity. The activity is held only
 * through a weak reference, so most activity-bound calls do nothing once it has been collected.
 */
package cn.elreza.emulator.mame.all.core;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorOperator;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.util.ToastUtil;

import java.lang.ref.WeakReference;

public final class EmulatorCallback implements EmulatorOperator {
	
	/**
	 * Weak so that this callback does not keep the activity alive; every get() here may return
	 * null after the activity is gone.
	 */
	private WeakReference<MameBaseActivity> activityRef;
	
	public EmulatorCallback(MameBaseActivity activity) {
		activityRef = new WeakReference<MameBaseActivity>(activity);
	}
	
	@Override
	public final void entrySetting() {
		MameBaseActivity activity = activityRef.get();
		if (activity != null) {
			activity.openSettings();
		}
	}

	@Override
	public final void exit() {
		Emulator.setValue(2, 1);
		MameBaseActivity activity = activityRef.get();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public final void load(SaveFile file) {
	}

	@Override
	public final void save(SaveFile file) {
	}

	@Override
	public final boolean isGamePause() {
		return Emulator.isPaused();
	}

	@Override
	public final boolean isGameRunning() {
		return Emulator.isRunning();
	}

	@Override
	public final void pause() {
		Emulator.pause();
	}

	@Override
	public final void resume() {
		Emulator.resume();
	}

	@Override
	public final boolean[] getSlotList() {
		return null;
	}

	@Override
	public final void loadComplete(int slot) {
	}

	@Override
	public final void onKeyInput(int playerNum, int keyCode, int action) {
		MameBaseActivity.logger.d("Player : " + playerNum + ", KeyCode : " + keyCode + ", Action : " + action);
		// Only players 0 and 1 are forwarded, matching the two-slot pad array in the activity;
		// doEvent repeats the same range check.
		if (playerNum >= 0 && playerNum < 2) {
			MameBaseActivity activity = activityRef.get();
			if (activity != null) {
				activity.doEvent(playerNum, keyCode, action);
			}
		}
	}

	@Override
	public final void onMotionInput(int playerNum, float pAxisPX, float pAxisPY, SparseArray<Float> axisEvents) {
		activityRef.get().dispatchMotion(playerNum, axisEvents);

	}

	@Override
	public final void showToast(String message) {
		ToastUtil.show(activityRef.get(), message);
	}

	@Override
	public final void startScreenShot() {
		MameBaseActivity activity = activityRef.get();
		if (activity != null) {
			activity.render.takeScreenShot();
		}
	}

}
