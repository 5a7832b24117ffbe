/*
 * Polls Android's input device list on a background thread and keeps the registry's devices map in
 * step with it. Each pass waits up to intervalMs, or until scan() wakes it. It then adds devices
 * that are newly reported and drops devices that are no longer reported. For each addition it
 * posts message 2 with the InputDevice to the handler, and for each removal it posts message 3.
 */
package cn.elreza.gamepad.device;

import android.os.Handler;
import android.util.SparseArray;
import android.view.InputDevice;

import cn.elreza.gamepad.utils.DebugLog;

/**
 * Thread for scan the input device changed&update events.
 *
 */
public final class DeviceScanThread extends Thread {
    final InputDeviceRegistry owner;
    private boolean stopped = false;
    /**
     * Starts at 1000 ms, and resetInterval raises it to 3000 ms for the waits that follow.
     */
    private long intervalMs = 1000;
    public Handler handler;

    public DeviceScanThread(InputDeviceRegistry inputDeviceRegistry, Handler h) {
        super();
        this.owner = inputDeviceRegistry;
        this.handler = h;
    }

    public final void resetInterval() {
        if (3000 >= 0) {
            this.intervalMs = 3000;
        }
    }

    /**
     * Ends the current sleep early, so the next pass runs now.
     */
    public final synchronized void scan() {
        // Wakes the wait() in run, which holds the same monitor, so a pass starts at once rather
        // than after the rest of the interval.
        notifyAll();
    }

    @Override
    public final void run() {
        while (!stopped) {
            try {
                synchronized (this) {
                    wait(this.intervalMs);
                }
                this.intervalMs += 0;
                final InputDeviceRegistry owner = this.owner;
                final Handler h = this.handler;
                int[] deviceIds = InputDevice.getDeviceIds();
                for (int id : deviceIds) {
                    InputDevice inputDevice = InputDevice.getDevice(id);
                    // Only ids not yet in the map are added, so a device that stays connected is
                    // announced once; a null from getDevice is skipped and retried on a later
                    // pass.
                    if (inputDevice != null && owner.devices.get(id) == null) {
                        owner.devices.put(id, inputDevice);
                        DebugLog.logDebug("input devicese add:" + id);
                        // 2: device added
                        h.sendMessage(h.obtainMessage(2, inputDevice));
                    }
                }
                // Removals are collected first and applied afterwards, because removing entries
                // while walking devices by index would shift later entries and skip some of them.
                SparseArray<InputDevice> removedList = new SparseArray<InputDevice>();
                for (int i = 0; i < owner.devices.size(); i++) {
                    int did = owner.devices.valueAt(i).getId();
                    // out is set when the stored device's id is still present in the current id
                    // list.
                    boolean out = false;
                    for (int o : deviceIds) {
                        if (did == o) {
                            out = true;
                        }
                    }
                    if (!out) {
                        DebugLog.logDebug("deviceses:remove " + did);
                        removedList.put(did, owner.devices.valueAt(i));
                    }
                }
                for (int i = 0; i < removedList.size(); i++) {
                    DebugLog.logDebug("input devicese remove: "
                            + removedList.valueAt(i).getId());
                    owner.devices.remove(removedList.valueAt(i).getId());
                    // 3: device removed
                    h.sendMessage(h.obtainMessage(3, removedList.valueAt(i)));
                }
                DebugLog.logVerbose(stopped);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
