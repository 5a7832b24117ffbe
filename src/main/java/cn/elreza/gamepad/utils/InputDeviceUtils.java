/*
 * Groups null-tolerant checks on InputDevice objects: descriptor, virtual, keyboard and gamepad
 * tests, and a debug description. It also tells real events apart from GamePadManager's
 * placeholder events by identity. A name-keyed cache of vendor and product ids is filled once from
 * /proc/bus/input/devices, and getDeviceShellInfo looks names up in it. Each instance keeps
 * per-device trigger state, so the same instance must see every MotionEvent of a device for its
 * L2/R2 key downs and ups to pair up.
 */
package cn.elreza.gamepad.utils;

import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.GamePadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Input device helpers. An instance also turns analog triggers into L2/R2 key events, marked with
 * GamePadManager.SCANCODE_MONTION2KEYEVENT.
 */
public final class InputDeviceUtils {

    /**
     * Names from /proc/bus/input/devices, filled by loadDeviceShellInfos.
     */
    private static final HashMap<String, DeviceShellInfo> shellInfos = new HashMap<String, DeviceShellInfo>();

    /**
     * Trigger keys held down, per device id: bit 1 for L2, bit 2 for R2.
     */
    private final SparseArray<Integer> heldTriggers = new SparseArray<Integer>();

    public static String getDescriptor(InputDevice device) {
        // A null device or a null descriptor both give an empty string.
        return device != null && device.getDescriptor() != null ? device.getDescriptor() : "";
    }

    public static String getDeviceDescriptor(InputDevice device) {
        return getDescriptor(device);
    }

    public static boolean isVirtual(InputDevice device) {
        return device != null && device.isVirtual();
    }

    public static boolean isKeyboard(InputDevice device) {
        // Only physical devices with a full alphabetic keyboard count; virtual keyboards are
        // excluded.
        return device != null && !device.isVirtual()
                && device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC;
    }

    public static boolean isGamepad(InputDevice device) {
        if (device == null) {
            return false;
        }
        int sources = device.getSources();
        // All bits of either source mask must be present, so a device that only reports plain
        // joystick input still counts as a gamepad.
        return (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    public static String describeDevice(InputDevice device) {
        if (device == null) {
            return "null";
        }
        return "InputDevice{id=" + device.getId() + ", name=" + device.getName() + ", descriptor="
                + device.getDescriptor() + ", vendorId=" + device.getVendorId() + ", productId="
                + device.getProductId() + ", sources=0x" + Integer.toHexString(device.getSources())
                + ", virtual=" + device.isVirtual() + "}";
    }

    /**
     * False for the placeholder GamePadManager returns for a consumed event.
     */
    public static boolean isValueKeyEvent(KeyEvent event) {
        // This is an identity check: an equal-looking but separate KeyEvent still counts as real.
        return event != null && event != GamePadManager.UNVAILE_KEYEVENT;
    }

    public static boolean isValueMotionEvent(MotionEvent event) {
        return event != null && event != GamePadManager.UNVAILE_MOTIONEVENT;
    }

    /**
     * Reads the "N: Name=" and "I: ... Vendor= Product=" lines of /proc/bus/input/devices once.
     */
    public static synchronized void loadDeviceShellInfos() {
        // After the first successful parse the cache is reused. If the file yields no names the
        // cache stays empty, so the next call reads the file again.
        if (!shellInfos.isEmpty()) {
            return;
        }
        try {
            String text = FileUtils.readFile(new File("/proc/bus/input/devices"));
            DeviceShellInfo info = null;
            for (String line : text.split("\n")) {
                // An "I:" line starts a new device block; the "N:" line that follows gives that
                // block its name.
                if (line.startsWith("I:")) {
                    info = new DeviceShellInfo();
                    for (String part : line.substring(2).trim().split(" ")) {
                        if (part.startsWith("Vendor=")) {
                            // The ids are hexadecimal text, e.g. "Vendor=00ff" gives 255; a
                            // malformed value throws NumberFormatException, which stops parsing
                            // with earlier entries kept.
                            info.vendorId = Integer.parseInt(part.substring(7), 16);
                        } else if (part.startsWith("Product=")) {
                            info.productId = Integer.parseInt(part.substring(8), 16);
                        }
                    }
                } else if (line.startsWith("N: Name=") && info != null) {
                    // Quotes are removed so the key matches the plain device name. A later device
                    // with the same name replaces the earlier one.
                    info.name = line.substring(8).replace("\"", "").trim();
                    shellInfos.put(info.name, info);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static synchronized DeviceShellInfo getDeviceShellInfo(String name) {
        return shellInfos.get(name);
    }

    /**
     * Analog triggers pressed past half way give a BUTTON_L2/R2 down, released below it an up.
     */
    public final ArrayList<KeyEvent> motionToKeyEvents(MotionEvent ev) {
        ArrayList<KeyEvent> list = new ArrayList<KeyEvent>();
        int deviceId = ev.getDeviceId();
        Integer held = heldTriggers.get(deviceId);
        int old = held != null ? held : 0;
        int now = 0;
        // Either the trigger axis or the brake axis counts. A value must be strictly above 0.5, so
        // exactly 0.5 counts as released.
        if (Math.max(ev.getAxisValue(MotionEvent.AXIS_LTRIGGER), ev.getAxisValue(MotionEvent.AXIS_BRAKE)) > 0.5f) {
            now |= 1;
        }
        if (Math.max(ev.getAxisValue(MotionEvent.AXIS_RTRIGGER), ev.getAxisValue(MotionEvent.AXIS_GAS)) > 0.5f) {
            now |= 2;
        }
        // Example: old 0 with the left trigger at 0.8 gives now 1; the map stores 1, L2 gets a
        // down event and R2 gets none. Unchanged state produces an empty list.
        if (now != old) {
            heldTriggers.put(deviceId, now);
            addChange(list, ev, old & 1, now & 1, KeyEvent.KEYCODE_BUTTON_L2);
            addChange(list, ev, old & 2, now & 2, KeyEvent.KEYCODE_BUTTON_R2);
        }
        return list;
    }

    private static void addChange(ArrayList<KeyEvent> list, MotionEvent ev, int was, int is, int keyCode) {
        if (was != is) {
            // Repeat count and meta state are 0, and the scan code marks the event as converted
            // from motion for GamePadManager.
            list.add(new KeyEvent(ev.getDownTime(), ev.getEventTime(), is != 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP,
                    keyCode, 0, 0, ev.getDeviceId(), GamePadManager.SCANCODE_MONTION2KEYEVENT, 0, ev.getSource()));
        }
    }
}
