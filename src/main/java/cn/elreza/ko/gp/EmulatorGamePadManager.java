/*
 * A game pad manager whose startMonitoring scans the current input devices once and registers
 * every physical alphabetic keyboard as a game pad. It registers no device listener of its own.
 */
package cn.elreza.ko.gp;

import android.content.Context;
import android.view.InputDevice;

import cn.elreza.ko.gp.vo.GamePad;

/**
 * 模拟器上的手柄管理器：模拟器没有游戏手柄，把外接键盘当作手柄登记
 */
public class EmulatorGamePadManager extends InputDeviceGamePadManager {

    public EmulatorGamePadManager(Context context) {
        super(context);
    }

    @Override
    public void startMonitoring() {
        for (int deviceId : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (device != null && !device.isVirtual()
                    && device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC) {
                addGamePad(GamePad.fromInputDevice(device));
            }
        }
    }
}
