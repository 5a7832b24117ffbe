/*
 * A process-wide singleton that holds at most one EmulatorCallback and forwards calls to it. Every
 * forward does nothing when no callback is set, with getSlotList then returning null and
 * isGameRunning returning false. EmuBaseActivity clears the callback in onDestroy. It also carries
 * a static file-suffix helper that does not use the instance.
 */
package cn.elreza.emulator;

import android.app.Activity;
import android.util.SparseArray;

import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.log.Logger;

import java.util.Locale;

public class EmulatorCallbackHolder {
    private static final Object lock = new Object();
    private static EmulatorCallbackHolder instance = null;
    private EmulatorCallback callback;
    private static final Logger LOG = Logger.getLogger(EmulatorCallbackHolder.class);

    private EmulatorCallbackHolder() {

    }

    /**
     * Creation happens under the lock, so concurrent first calls still make a single instance.
     */
    public static EmulatorCallbackHolder getInstance() {
        synchronized (lock) {
            if (null == instance) {
                instance = new EmulatorCallbackHolder();
            }
        }
        return instance;
    }

    /**
     * Lowercases the name with the default locale and tests it against each suffix from the string
     * array resource. The suffixes are not lowercased, so they must be stored in lowercase:
     * "Game.ZIP" matches ".zip" but not ".ZIP". A null name or an empty array gives false.
     */
    public static boolean endsWithAnySuffix(String name, Activity activity, int resId) {
        boolean isMatched = false;
        if (name == null) {
            return isMatched;
        }

        String lowerCase = name.toLowerCase(Locale.getDefault());

        String[] array = activity.getResources().getStringArray(resId);

        for (String suffix : array) {
            if (lowerCase.endsWith(suffix)) {
                return true;
            }
        }

        return isMatched;
    }

    public final void notifyToast(String msg) {
        if (callback != null) {
            callback.showToast(msg);
        }
    }

    public final void notifyLoadComplete(int playerId) {
        if (callback != null) {
            callback.loadComplete(playerId);
        }
    }

    public final void notifyMotionInput(
            int playerId, float lStickX, float lStickY, SparseArray<Float> keyCode2ValueList) {
        if (callback != null) {
            callback.onMotionInput(playerId, lStickX, lStickY, keyCode2ValueList);
        }
    }

    public final void notifyKeyInput(int keyCode, int action, int mask) {
        if (callback != null) {
            callback.onKeyInput(keyCode, action, mask);
        }
    }

    public final void notifyUDPError(int ret, String deviceInfo) {
        if (callback != null) {
            callback.onUDPError(ret, deviceInfo);
        }
    }

    public final void saveState(ConfigItem config) {
        if (callback != null) {
            callback.save(config);
        }
    }

    public final void loadState(ConfigItem config) {
        if (callback != null) {
            callback.load(config);
        }
    }

    /**
     * Null when no callback is set, so callers must check the result.
     */
    public final boolean[] getSlotList() {
        return callback != null ? callback.getSlotList() : null;

    }

    public final void pauseGame() {
        if (callback != null) {
            callback.pause();
        }
    }

    public final void resumeGame() {
        if (callback != null) {
            callback.resume();
        }
    }

    public final boolean isGameRunning() {
        return callback != null ? callback.isGameRunning() : false;
    }

    public final void openSettings() {
        if (null != callback) {
            callback.entrySetting();
        }
    }

    public final void exitGame() {
        if (null != callback) {
            callback.exit();
        }
    }

    /**
     * Behaves exactly like exitGame.
     */
    public final void quitEmulator() {
        exitGame();
    }

    public final void requestScreenShot() {
        if (null != callback) {
            callback.startScreenShot();
        }
    }

    /**
     * Replaces any previous callback; passing null, as EmuBaseActivity.onDestroy does, turns every
     * forward into a no-op.
     */
    public final void setCallback(EmulatorCallback callback) {
        this.callback = callback;
    }


}
