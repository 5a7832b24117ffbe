package cn.elreza.gamepad.listener;

import android.view.InputDevice;

/**
 * Told when an input device appears or goes away.
 */
public interface BaseGamePadDeviceListener {

    void onDeviceAdded(InputDevice device);

    void onDeviceRemoved(InputDevice device);
}
