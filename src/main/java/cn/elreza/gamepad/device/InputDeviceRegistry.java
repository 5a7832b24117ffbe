/*
 * Holds the known input devices by id and a list of device listeners. Constructing it starts a
 * DeviceScanThread, which fills the map and posts add and remove messages to a DeviceEventHandler
 * built with that listener list.
 */
package cn.elreza.gamepad.device;

import android.util.SparseArray;
import android.view.InputDevice;

import cn.elreza.gamepad.listener.BaseGamePadDeviceListener;

import java.util.ArrayList;

/**
 * Keeps the known input devices and starts the scan thread.
 *
 */
public final class InputDeviceRegistry {
    public final Object lock;

    // Devices
    SparseArray<InputDevice> devices;
    public ArrayList<BaseGamePadDeviceListener> listeners;
    public DeviceScanThread scanner;

    private InputDeviceRegistry() {
        this.lock = new Object();
        this.devices = new SparseArray<InputDevice>();
        this.listeners = new ArrayList<BaseGamePadDeviceListener>();
        scanner = new DeviceScanThread(this, new DeviceEventHandler(
                this.listeners));
        scanner.start();
    }

    InputDeviceRegistry(byte unused) {
        this();
    }

}
