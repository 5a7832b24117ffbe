/*
 * Resolves a device id to an InputDevice through the input service of the GamePadManager's context
 * field.
 */
package cn.elreza.gamepad;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.InputDevice;

import cn.elreza.gamepad.listener.InputMangerListener;

/**
 * Looks devices up through the system InputManager of the manager's context.
 */
final class InputMangerListenerImpl implements InputMangerListener {

    final GamePadManager manager;

    InputMangerListenerImpl(GamePadManager gamePadManager) {
        this.manager = gamePadManager;
    }

    @Override
    public final InputDevice getInputDevice(int deviceId) {
        InputManager m = (InputManager) manager.context.getSystemService(Context.INPUT_SERVICE);
        // Falls back to the static InputDevice lookup when the service is unavailable; either path
        // gives null for an id with no device.
        return m != null ? m.getInputDevice(deviceId) : InputDevice.getDevice(deviceId);
    }
}
