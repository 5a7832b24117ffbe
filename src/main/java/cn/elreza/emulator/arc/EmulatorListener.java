/*
 * Adapts the emulator's callback interface to FBAEmulatorActivity by forwarding each call to the
 * activity or to its static emulation controls. The activity is held through a weak reference.
 * Each method that forwards a call first checks that the activity is still reachable, so callbacks
 * made after it has been collected are ignored. Pause, resume, screenshot, state loading and
 * motion input go to static methods, so for these the reference serves only as a liveness check.
 */
package cn.elreza.emulator.arc;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class EmulatorListener implements EmulatorCallback {
    WeakReference<FBAEmulatorActivity> activityRef;

    public EmulatorListener(FBAEmulatorActivity fbaEmulatorActivity) {
        this.activityRef = new WeakReference<>(fbaEmulatorActivity);
    }

    @Override
    public final void pause() {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            FBAEmulatorActivity.pauseEmulation();
        }
    }

    @Override
    public final void resume() {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            FBAEmulatorActivity.resumeEmulation();
        }
    }

    @Override
    public final void startScreenShot() {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            FBAEmulatorActivity.startScreenShot();
        }
    }

    @Override
    public final void load(ConfigItem configItem) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            FBAEmulatorActivity.loadState(configItem);
        }
    }

    @Override
    public final void save(ConfigItem configItem) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.saveState(configItem);
        }
    }

    @Override
    public final boolean[] getSlotList() {
        // No slot list is reported; this returns null whether or not the activity is alive.
        return null;
    }

    @Override
    public final void entrySetting() {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.openPreferences();
        }
    }

    @Override
    public final void exit() {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.closeActivity();
        }
    }

    @Override
    public final void showToast(String message) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            ToastUtils.showToast(activity, message);
        }
    }

    @Override
    public final boolean isGameRunning() {
        FBAEmulatorActivity activity = this.activityRef.get();
        // The game counts as running only while the activity is reachable and the activity's
        // static stopping flag is clear.
        return activity != null && !FBAEmulatorActivity.stopping;
    }

    @Override
    public final void loadComplete(int mode) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            // The completion is posted to the activity's handler, so onLoadFinished runs on that
            // handler's thread rather than on the thread making the callback.
            activity.emuMenu.post(new LoadCompleteRunnable(this, activity, mode));
        }
    }

    @Override
    public final void onKeyInput(int player, int keyCode, int action) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.onPlayerKey(player, keyCode, action);
        }
    }

    @Override
    public final void onUDPError(int code, String message) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            // UDP errors are passed to the activity's status-message path together with their
            // code.
            activity.onStatusMessage(code, message);
        }
    }

    @Override
    public final void onMotionInput(int player, float x, float y, SparseArray<Float> values) {
        FBAEmulatorActivity activity = this.activityRef.get();
        if (activity != null) {
            // Only the player and the value map are passed on; the x and y arguments are not
            // forwarded.
            FBAEmulatorActivity.onPlayerMotion(player, values);
        }
    }
}
