/*
 * Operations an emulator screen exposes through EmulatorCallbackHolder: load and input
 * notifications, saving and loading a ConfigItem, slot listing, pause and resume, settings, exit
 * and screenshot.
 */
package cn.elreza.emulator;

import android.util.SparseArray;

import cn.elreza.emulator.model.ConfigItem;

public interface EmulatorCallback {
    void loadComplete(int playerId);

    void onUDPError(int ret, String deviceInfo);

    void onMotionInput(int jWhichPadNo, float jLStickX, float jLStickY, SparseArray<Float> keyCode2ValueList);

    void onKeyInput(int keyCode, int action, int mask);

    void save(ConfigItem config);

    void showToast(String msg);

    void load(ConfigItem config);

    boolean[] getSlotList();

    void pause();

    void resume();

    boolean isGameRunning();

    void entrySetting();

    void exit();

    void startScreenShot();
}
