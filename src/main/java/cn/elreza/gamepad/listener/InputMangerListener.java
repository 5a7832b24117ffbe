package cn.elreza.gamepad.listener;

import android.view.InputDevice;

/**
 * Looks an input device up by id; null when it is gone.
 */
public interface InputMangerListener {

    InputDevice getInputDevice(int deviceId);
}
