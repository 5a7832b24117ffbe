/*
 * Before each key or motion event goes on to the base handler, the event's source device is
 * registered through the manager whenever GamePadManager has no pad for its device id, so an
 * unknown device becomes a pad on its first input.
 */
package cn.elreza.ko.gp.events;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.ko.gp.GamePadManager;
import cn.elreza.ko.gp.InputDeviceGamePadManager;

/**
 * 输入设备的按键处理器：尚未识别的设备在首次产生事件时登记为手柄
 */
public class DeviceRegisteringHandler extends AbstractInputHandler {

    /**
     * Both handlers cast the manager to InputDeviceGamePadManager, so it must be of that type.
     */
    public DeviceRegisteringHandler(InputDeviceGamePadManager manager) {
        super(manager);
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        if (GamePadManager.getGamePad(event.getDeviceId()) == null) {
            ((InputDeviceGamePadManager) manager).addDevice(event.getDevice());
        }
        return super.handleKeyEvent(event);
    }

    @Override
    public boolean handleMotionEvent(MotionEvent event) {
        if (GamePadManager.getGamePad(event.getDeviceId()) == null) {
            ((InputDeviceGamePadManager) manager).addDevice(event.getDevice());
        }
        return super.handleMotionEvent(event);
    }
}
