/*
 * A game pad manager that keeps its pad list in step with InputManager. startMonitoring feeds
 * every device already present through onInputDeviceAdded and then subscribes to plug events.
 * Removal drops the pad by device id, and stopMonitoring unsubscribes.
 */
package cn.elreza.ko.gp;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import android.view.InputDevice;

/**
 * 通过InputManager监听输入设备插拔的手柄管理器(Android 4.1及以上)
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class InputGamePadManager extends InputDeviceGamePadManager implements InputManager.InputDeviceListener {

    private InputManager inputManager;

    public InputGamePadManager(Context context) {
        super(context);
    }

    /**
     * 登记已连接的手柄，并监听之后的插拔
     */
    @Override
    public void startMonitoring() {
        inputManager = (InputManager) getContext().getSystemService(Context.INPUT_SERVICE);
        if (inputManager != null) {
            for (int deviceId : inputManager.getInputDeviceIds()) {
                // Existing devices go through the same added callback, so pads present at start
                // and pads plugged in later pass one filter.
                onInputDeviceAdded(deviceId);
            }
            // A null handler delivers the callbacks on the calling thread's looper.
            inputManager.registerInputDeviceListener(this, null);
        }
    }

    @Override
    public void stopMonitoring() {
        // Calling this before startMonitoring, or when there is no input service, does nothing.
        if (inputManager != null) {
            inputManager.unregisterInputDeviceListener(this);
        }
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        // Relies on inputManager having been set; the callbacks arrive only after startMonitoring
        // assigned it.
        InputDevice device = inputManager.getInputDevice(deviceId);
        if (device != null && !isExcludedPackage(device.getName())) {
            addDevice(device);
        }
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        removeGamePadByDeviceId(deviceId);
    }

    /**
     * Changes are ignored, so a reconfigured device keeps its earlier registration.
     */
    @Override
    public void onInputDeviceChanged(int deviceId) {
    }
}
