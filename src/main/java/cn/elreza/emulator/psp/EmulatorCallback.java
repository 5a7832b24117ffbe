package cn.elreza.emulator.psp;

import android.util.SparseArray;
import android.view.KeyEvent;

import cn.elreza.emulator.EmulatorOperator;
import cn.elreza.emulator.save.SaveFile;
import cn.elreza.ko.util.ToastUtil;

import java.lang.ref.WeakReference;

final class EmulatorCallback implements EmulatorOperator {

    /**
     * Weak, so the callback registered with EmulatorCore does not keep a finished activity
     * reachable.
     */
    private WeakReference<PspActivity> activityRef;

    public EmulatorCallback(PspActivity activity) {
        this.activityRef = new WeakReference<PspActivity>(activity);
    }

    @Override
    public final void entrySetting() {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.pauseEmulation();
        // The native settings call is deferred through the handler rather than made directly after
        // the back key.
        activity.handler.postDelayed(new EntrySettingTask(activity), 100);
    }

    @Override
    public final void exit() {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @Override
    public final boolean[] getSlotList() {
        // Three slots, indexes 0 to 2; an entry is true when the native side reports a saved state
        // in that slot.
        boolean[] slot = {false, false, false};
        for (int i = 0; i < 3; i++) {
            slot[i] = NativeApp.hasSaveInSlot(i);
        }
        return slot;
    }

    @Override
    public final boolean isGamePause() {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            // With no activity the game counts as paused, which matches isGameRunning returning
            // false.
            return true;
        }
        return !activity.isRunning();
    }

    @Override
    public final boolean isGameRunning() {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return false;
        }
        return activity.isRunning();
    }

    @Override
    public final void load(SaveFile save) {
        // Only the slot index of the SaveFile is used; the native side reads the state for that
        // index.
        int slotIndex = save.getSlot();
        NativeApp.onLoadState(slotIndex);
    }

    @Override
    public final void loadComplete(int index) {
    }

    @Override
    public final void onKeyInput(int playerIndex, int keyCode, int action) {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }

        int dstKeyCode = activity.mKeyCodeMaps.get(keyCode);

        // Centre and Enter are always sent as Enter, and Back as Back, whatever the map gave for
        // them.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            dstKeyCode = KeyEvent.KEYCODE_ENTER;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dstKeyCode = KeyEvent.KEYCODE_BACK;
        }

        // Example: L1 maps to L1 and is sent as a native key down or up; a result of L2 or R2 is
        // dropped, as is a result of zero or below. Actions other than down and up are ignored.
        if (dstKeyCode == KeyEvent.KEYCODE_BUTTON_L2 || dstKeyCode == KeyEvent.KEYCODE_BUTTON_R2) {
            // L2 and R2 are not forwarded to the emulator
        } else if (dstKeyCode <= 0) {
            // unmapped key
        } else if (action == KeyEvent.ACTION_DOWN) {
            NativeApp.keyDown(10, dstKeyCode, false);
        } else if (action == KeyEvent.ACTION_UP) {
            NativeApp.keyUp(10, dstKeyCode);
        }
    }

    @Override
    public final void onMotionInput(int _index, float leftX, float leftY, SparseArray<Float> motions) {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        // Only the per-axis map is forwarded; the index and the leftX and leftY values are not
        // used.
        activity.sendJoystickAxes(motions);
    }

    @Override
    public final void pause() {
        PspActivity activity = this.activityRef.get();
        // If pauseEmulation set the flag, a second native back key press is sent; the flag is
        // cleared in both cases.
        if (activity.mMenuShown) {
            NativeApp.keyDown(10, KeyEvent.KEYCODE_BACK, false);
        }
        activity.mMenuShown = false;
    }

    @Override
    public final void resume() {
        PspActivity activity = this.activityRef.get();
        // This goes through pauseEmulation, so it sends a back key and sets mMenuShown; a later
        // pause() then sends back again.
        activity.pauseEmulation();
    }

    @Override
    public final void save(SaveFile save) {
        int slotIndex = save.getSlot();
        // Writes the native state into the slot index carried by the SaveFile.
        NativeApp.onSaveState(slotIndex);
    }

    @Override
    public final void showToast(String hint) {
        PspActivity activity = this.activityRef.get();
        ToastUtil.show(activity, hint);
    }

    @Override
    public final void startScreenShot() {
        PspActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.mEmulatorView.takeScreenshot();
    }

}
