package cn.elreza.gamepad.device;

import android.os.Handler;
import android.os.Message;
import android.view.InputDevice;

import cn.elreza.gamepad.listener.BaseGamePadDeviceListener;

import java.util.ArrayList;

/**
 * Delivers the scan thread's results on the creating thread: what 2 is a device added, what 3 a
 * device removed, with the InputDevice as obj.
 */
final class DeviceEventHandler extends Handler {

    final ArrayList<BaseGamePadDeviceListener> listeners;

    DeviceEventHandler(ArrayList<BaseGamePadDeviceListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void handleMessage(Message msg) {
        InputDevice device = (InputDevice) msg.obj;
        for (BaseGamePadDeviceListener l : new ArrayList<BaseGamePadDeviceListener>(listeners)) {
            if (msg.what == 2) {
                l.onDeviceAdded(device);
            } else if (msg.what == 3) {
                l.onDeviceRemoved(device);
            }
        }
    }
}
