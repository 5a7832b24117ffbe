/*
 * Bridges EmulatorCallback events to the static Emulator controls and to a MAME4AllActivity that
 * is held only weakly, so the listener does not keep a finished activity alive. Each activity call
 * first dereferences the weak reference and silently does nothing if it has been cleared. load,
 * loadComplete, save and onUDPError are empty, and getSlotList returns null.
 */
package cn.elreza.emulator.mame.all.core;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

public final class ActivityEventListener implements EmulatorCallback {

	WeakReference<MAME4AllActivity> activityRef;

	public ActivityEventListener(MAME4AllActivity activity) {
		this.activityRef = new WeakReference<>(activity);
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
	public final void exit() {
		// The emulator value is set before the activity lookup, so it is applied even when the
		// activity is already gone.
		Emulator.setValue(2, 1);
		final MAME4AllActivity activity = activityRef.get();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public final void entrySetting() {
		final MAME4AllActivity activity = activityRef.get();
		if (activity != null) {
			activity.openPreferences();
		}
	}

	@Override
	public final void load(ConfigItem configItem) {

	}

	@Override
	public final void loadComplete(int result) {

	}

	@Override
	public final void save(ConfigItem configItem) {

	}

	@Override
	public final boolean[] getSlotList() {
		// Callers receive null rather than an empty array and must check for it.
		return null;
	}

	@Override
	public final void onKeyInput(int playerIndex, int keyCode, int action) {
		final MAME4AllActivity activity = this.activityRef.get();
		if(activity != null) {
			activity.dispatchPlayerEvent(playerIndex, keyCode, action);
		}
	}

	@Override
	public final void onMotionInput(int playerIndex, float x, float y, SparseArray<Float> motionMap) {
		final MAME4AllActivity activity = this.activityRef.get();
		if(activity != null) {
			// setPlayerValues is static, so the activity lookup only decides whether motion is
			// forwarded; the x and y arguments are not passed on.
			MAME4AllActivity.setPlayerValues(playerIndex, motionMap);
		}
	}

	@Override
	public final void showToast(final String message) {
		final MAME4AllActivity activity = this.activityRef.get();
		if (activity != null) {
			ToastUtils.showToast(activity, message);
		}
	}

	@Override
	public final boolean isGameRunning() {
		return Emulator.isRunning();
	}

	@Override
	public final void onUDPError(int playerId, String desc) {

	}

	@Override
	public final void startScreenShot() {
		final MAME4AllActivity activity = this.activityRef.get();
		if (activity != null) {
			// This goes through GLRenderer.requestScreenshot, so the capture happens on the next
			// drawn frame rather than here.
			activity.renderer.requestScreenshot();
		}
	}
}
