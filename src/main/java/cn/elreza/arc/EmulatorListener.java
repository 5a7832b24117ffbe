/*
 * Connects EmulatorCore's operator callbacks to EmulatorActivity through a weak reference, so the
 * core does not keep the activity alive. Some callbacks call instance methods on the referenced
 * activity and assume it still exists. Others call EmulatorActivity's static pause, resume, load,
 * motion and screenshot methods.
 */
package cn.elreza.arc;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorOperator;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.util.ToastUtil;

import java.lang.ref.WeakReference;

final class EmulatorListener implements EmulatorOperator {

	private WeakReference<EmulatorActivity> activityRef;

	public EmulatorListener(EmulatorActivity activity) {
		this.activityRef = new WeakReference<EmulatorActivity>(activity);
	}

	@Override
	public final void entrySetting() {
		this.activityRef.get().openSettings();

	}

	@Override
	public final void exit() {
		this.activityRef.get().exitGame();
	}

	/**
	 * Returns no slot list.
	 */
	@Override
	public final boolean[] getSlotList() {
		return null;
	}

	/**
	 * The pause state comes from the activity's gameRunning flag, not from the native ispaused
	 * call, so the two can differ.
	 */
	@Override
	public final boolean isGamePause() {
		return !EmulatorActivity.gameRunning;
	}

	@Override
	public final boolean isGameRunning() {
		return EmulatorActivity.gameRunning;
	}

	@Override
	public final void load(SaveFile pSlot) {
		this.activityRef.get();
		EmulatorActivity.loadState(pSlot);
	}

	@Override
	public final void loadComplete(int pResult) {
		this.activityRef.get().onLoadComplete();
	}

	@Override
	public final void onKeyInput(int pPlayer, int pKeyCode, int pAction) {
		this.activityRef.get().onKeyInput(pPlayer, pKeyCode, pAction);
	}

	@Override
	public final void onMotionInput(int pPlayer, float pX, float pY,
			SparseArray<Float> pArray) {
		this.activityRef.get();
		EmulatorActivity.sendMotionInput(pPlayer, pArray);

	}

	@Override
	public final void pause() {
		this.activityRef.get();
		EmulatorActivity.pauseGame();
	}

	@Override
	public final void resume() {
		this.activityRef.get();
		EmulatorActivity.resumeGame();
	}

	@Override
	public final void save(SaveFile pSlot) {
		this.activityRef.get().saveState(pSlot);
	}

	@Override
	public final void showToast(String pMsg) {
		ToastUtil.show(this.activityRef.get(), pMsg);
	}

	@Override
	public final void startScreenShot() {
		this.activityRef.get();
		EmulatorActivity.onScreenShot();
	}

}
