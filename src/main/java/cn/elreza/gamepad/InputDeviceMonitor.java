/*
 * Receives InputManager device notifications (API 16 and up) and forwards them to GamePadManager.
 * Each device is looked up by id through the manager's InputManager. A changed device is handled
 * as a removal followed by an add.
 */
package cn.elreza.gamepad;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.input.InputManager;
import android.view.InputDevice;

import cn.elreza.gamepad.listener.BaseGamePadDeviceListener;

@TargetApi(16)
final class InputDeviceMonitor implements InputManager.InputDeviceListener, BaseGamePadDeviceListener {
    final GamePadManager manager;
    Context context;

    InputDeviceMonitor(GamePadManager gamePadManager, Context ctx) {
        manager = gamePadManager;
        context = ctx;
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        // getInputDevice returns null for an id that is no longer present, and that null is passed
        // on unchanged.
        onDeviceAdded(manager.inputManger.getInputDevice(deviceId));
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        InputDevice inputdevice = manager.inputManger.getInputDevice(deviceId);
        // This path removes through removeGamePad, while a removal notification calls
        // removePlayer; if the lookup returned null the removal is skipped but the add still runs.
        onDeviceRemoved(inputdevice);
        onDeviceAdded(inputdevice);
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        manager.removePlayer(deviceId);
    }

    @Override
    public final void onDeviceAdded(InputDevice device)
    {
        manager.onInputDeviceAdded(device);
    }

    @Override
    public final void onDeviceRemoved(InputDevice device)
    {
        if(device!=null) {
            manager.removeGamePad(device.getId());
        }
    }
}
