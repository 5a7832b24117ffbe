/*
 * Routes the shared emulator callback to FCEmulatorActivity. It holds the activity only through a
 * weak reference. Each action looks up the activity and does nothing if it has been collected.
 * Getters such as getScreenShot and isGameRunning fall back to null or false in that case. Running
 * state comes from the activity's static runningFlag rather than from the instance.
 */
package cn.elreza.emulator.fc;

import android.graphics.Bitmap;
import android.util.SparseArray;

import cn.elreza.emulator.EmuMarker;
import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

class FCOperator implements EmulatorCallback {

    /**
     * This is a weak reference, so a callback held in EmulatorCallbackHolder does not keep a
     * destroyed activity in memory.
     */
    private WeakReference<FCEmulatorActivity> mRef;

    public FCOperator(FCEmulatorActivity activity) {
        mRef = new WeakReference<>(activity);
    }

    @Override
    public void load(ConfigItem configItem) {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            // The save slot is identified by the config item's name, which the activity uses as
            // the state path.
            activity.loadState(configItem.getName());
        }
    }

    @Override
    public void exit() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.exit();
        }
    }

    @Override
    public void showToast(String msg) {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            ToastUtils.showToast(activity, msg);
        }
    }

    @Override
    public void onKeyInput(int playerNo, int key, int action) {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.processKeyInput(playerNo, key, action);
        }
    }

    @Override
    public void onMotionInput(int playerNo, float x, float y, SparseArray<Float> otherData) {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.processMotionInput(playerNo, x, y, otherData);
        }
    }

    /**
     * Network errors are ignored for this emulator.
     */
    @Override
    public void onUDPError(int playerNo, String e) {

    }

    @Override
    public void resume() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.resumeEmulator();
        }
    }

    /**
     * This returns null, so callers get no slot information from this operator. getSaveFiles below
     * behaves the same way.
     */
    @Override
    public boolean[] getSlotList() {
        return null;
    }

    public List<ConfigItem> getSaveFiles() {
        return null;
    }

    /**
     * Only an FCConfig marker is applied: it replaces the activity's config and reapplies all
     * settings. Null and other marker types are ignored.
     */
    public void configration(EmuMarker marker) {
        if (marker != null && marker instanceof FCConfig) {
            FCEmulatorActivity activity = mRef.get();
            if (activity != null) {
                activity.mConfig = (FCConfig) marker;
                activity.configuration();
            }
        }
    }

    @Override
    public void pause() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.pauseEmulator();
        }
    }

    @Override
    public void loadComplete(int playerNo) {

    }

    @Override
    public void save(ConfigItem configItem) {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.saveState(configItem);
        }
    }

    @Override
    public void entrySetting() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.entrySetting();
        }
    }

    public Bitmap getScreenShot() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            return activity.getScreenShot();
        }
        return null;
    }

    @Override
    public void startScreenShot() {
        FCEmulatorActivity activity = mRef.get();
        if (activity != null) {
            activity.startShotScreen();
        }
    }

    @Override
    public boolean isGameRunning() {
        // Returns false once the activity is gone. Otherwise it reports the shared static flag.
        return mRef.get() != null ? FCEmulatorActivity.runningFlag : false;
    }

    public boolean isGamePause() {
        return mRef.get() != null ? !FCEmulatorActivity.runningFlag : true;
    }

    /**
     * Returns true while the referenced activity is still reachable, and false once it has been
     * collected.
     */
    public boolean isInvaliable() {
        FCEmulatorActivity activity = mRef.get();
        return (activity == null) ? false : true;
    }
}
