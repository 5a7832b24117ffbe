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

    /**
     * Every callback goes through a weak reference, so calls that arrive after the activity has
     * been collected are silently dropped.
     */
    @Override
    public final void pause() {
        // The static FBAEmulatorActivity calls are still gated on a live activity instance.
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            FBAEmulatorActivity.pauseEmulation();
        }
    }

    @Override
    public final void resume() {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            FBAEmulatorActivity.resumeEmulation();
        }
    }

    @Override
    public final void startScreenShot() {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            FBAEmulatorActivity.startScreenShot();
        }
    }

    @Override
    public final void load(ConfigItem configItem) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            FBAEmulatorActivity.loadState(configItem);
        }
    }

    @Override
    public final void save(ConfigItem configItem) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.saveState(configItem);
        }
    }

    @Override
    public final boolean[] getSlotList() {
        return null;
    }

    @Override
    public final void entrySetting() {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.openPreferences();
        }
    }

    @Override
    public final void exit() {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.closeActivity();
        }
    }

    @Override
    public final void showToast(String str) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            ToastUtils.showToast(fBAEmulatorActivity, str);
        }
    }

    @Override
    public final boolean isGameRunning() {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        return fBAEmulatorActivity != null && !FBAEmulatorActivity.stopping;
    }

    @Override
    public final void loadComplete(int i) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.emuMenu.post(new LoadCompleteRunnable(this, fBAEmulatorActivity, i));
        }
    }

    @Override
    public final void onKeyInput(int i, int i2, int i3) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.onPlayerKey(i, i2, i3);
        }
    }

    @Override
    public final void onUDPError(int i, String str) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            fBAEmulatorActivity.onStatusMessage(i, str);
        }
    }

    @Override
    public final void onMotionInput(int i, float f, float f2, SparseArray<Float> sparseArray) {
        FBAEmulatorActivity fBAEmulatorActivity = this.activityRef.get();
        if (fBAEmulatorActivity != null) {
            FBAEmulatorActivity.onPlayerMotion(i, sparseArray);
        }
    }
}
