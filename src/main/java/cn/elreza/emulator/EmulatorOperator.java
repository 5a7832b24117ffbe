package cn.elreza.emulator;

import android.util.SparseArray;

import cn.elreza.emulator.save.SaveFile;

/**
 * Implemented by the running emulator of the older screens and reached through EmulatorCore. It is
 * EmulatorCallback with SaveFile slots and a pause query.
 */
public interface EmulatorOperator {
    void loadComplete(int playerId);

    void onMotionInput(int player, float x, float y, SparseArray<Float> axes);

    void onKeyInput(int player, int keyCode, int action);

    void save(SaveFile file);

    void showToast(String msg);

    void load(SaveFile file);

    boolean[] getSlotList();

    void pause();

    void resume();

    boolean isGamePause();

    boolean isGameRunning();

    void entrySetting();

    void exit();

    void startScreenShot();
}
