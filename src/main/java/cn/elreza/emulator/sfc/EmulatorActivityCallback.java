/*
 * Forwards emulator requests (state load and save, pause, resume, exit, settings, toasts, key and
 * motion input, screenshots) to an SFCEmulatorActivity. The activity is held only through a weak
 * reference, so the callback never keeps it alive. Each forwarding method first fetches the
 * activity and does nothing once it has been collected. Some requests go to static helpers on the
 * activity class that take the activity as an argument, and others go to instance methods.
 */
package cn.elreza.emulator.sfc;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class EmulatorActivityCallback implements EmulatorCallback {

    /**
     * Filled in by the constructor; get() returns null once the activity has been
     * garbage-collected, which is the case every method checks for.
     */
    WeakReference<SFCEmulatorActivity> activityRef = null;

    public EmulatorActivityCallback(SFCEmulatorActivity activityRef) {
        this.activityRef = new WeakReference<SFCEmulatorActivity>(activityRef);
    }

    @Override
    public final void load(final ConfigItem configItem) {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            // Only the config item's name reaches loadState, while save hands over the whole item.
            SFCEmulatorActivity.loadState(activity, configItem.getName());
        }
    }

    @Override
    public final void save(final ConfigItem configItem) {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            SFCEmulatorActivity.saveState(activity, configItem);
        }
    }

    @Override
    public final void pause() {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            activity.pauseEmulator();
        }
    }

    @Override
    public final void resume() {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            activity.resumeEmulator();
        }
    }

    @Override
    public final void exit() {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            SFCEmulatorActivity.exitGame(activity);
        }
    }

    @Override
    public final void entrySetting()
    {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            activity.openPreferences();
        }
    }

    @Override
    public final boolean isGameRunning() {
        // The static running flag is read only while the activity is still reachable; once the
        // reference is cleared this reports false whatever the flag holds.
        return activityRef.get()!=null?SFCEmulatorActivity.emulatorRunning:false;
    }

    @Override
    public final void showToast(String msg) {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            ToastUtils.showToast(activity, msg);
        }
    }

    @Override
    public final void loadComplete(int slot) {
        
    }

    @Override
    public final boolean[] getSlotList() {
        return null;
    }

    @Override
    public final void onKeyInput(int mapKeyCode, int playNum, int keyStatus) {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            SFCEmulatorActivity.dispatchKey(activity, mapKeyCode, playNum, keyStatus);
        }
    }

    @Override
    public final void onMotionInput(int playNum, float h, float v, SparseArray<Float> axisArray) {
        if (activityRef.get() != null) {
            // The static dispatcher receives only the player number and the axis array, not the
            // activity; the reference check just stops dispatch once the activity is gone.
            SFCEmulatorActivity.dispatchMotion(playNum, axisArray);
        }
    }

    @Override
    public final void onUDPError(int errId, String errMsg) {

    }

    @Override
    public final void startScreenShot()
    {
        SFCEmulatorActivity activity = activityRef.get();
        if (activity != null) {
            activity.captureScreenshot();
        }
    }
}
