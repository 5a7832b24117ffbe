/*
 * Device listener that passes added input devices to the manager and, for removed ones, drops the
 * player bound to that device id. Null devices are checked only on removal.
 */
package cn.elreza.gamepad;

import android.content.Context;
import android.view.InputDevice;

import cn.elreza.gamepad.listener.BaseGamePadDeviceListener;

final class InputDeviceCallback implements BaseGamePadDeviceListener {
    final GamePadManager manager;
    Context context;

    InputDeviceCallback(GamePadManager gamePadManager, Context ctx) {
        manager = gamePadManager;
        context = ctx;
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
            manager.removePlayer(device.getId());
        }
    }
}
