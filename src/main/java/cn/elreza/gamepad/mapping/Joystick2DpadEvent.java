/*
 * Tracks, per player and per axis, which DPAD key a stick or hat holds, and sends only the changes
 * to the listener as new key events. Each call picks hat or stick for both axes, maps each value
 * to a key and compares it with the held one.
 */
package cn.elreza.gamepad.mapping;

import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Turns stick and hat positions into DPAD key presses: past half way on an axis the direction's
 * key goes down, back inside it goes up. The hat wins over the stick when both are moved.
 */
public final class Joystick2DpadEvent {

    private static final float THRESHOLD = 0.5f;

    private OnDpadKeyListener listener;

    /**
     * Key held per player on each axis, 0 for none.
     */
    private final SparseIntArray heldX = new SparseIntArray();
    private final SparseIntArray heldY = new SparseIntArray();

    public final void setOnDpadKeyListener(OnDpadKeyListener listener) {
        this.listener = listener;
    }

    public final void handleMotionEvent(int playerId, SparseArray<Float> axisValues) {
        // Events from this overload carry device id -1.
        handleMotionEvent(-1, playerId, axisValues);
    }

    public final void handleMotionEvent(int deviceId, int playerId, SparseArray<Float> axisValues) {
        float x = pick(axisValues, MotionEvent.AXIS_HAT_X, MotionEvent.AXIS_X);
        float y = pick(axisValues, MotionEvent.AXIS_HAT_Y, MotionEvent.AXIS_Y);
        // The bounds are inclusive: x = -0.5 gives LEFT, -0.49 gives no key, and 0.7 gives RIGHT.
        int keyX = x <= -THRESHOLD ? KeyEvent.KEYCODE_DPAD_LEFT : x >= THRESHOLD ? KeyEvent.KEYCODE_DPAD_RIGHT : 0;
        int keyY = y <= -THRESHOLD ? KeyEvent.KEYCODE_DPAD_UP : y >= THRESHOLD ? KeyEvent.KEYCODE_DPAD_DOWN : 0;
        update(heldX, deviceId, playerId, keyX);
        update(heldY, deviceId, playerId, keyY);
    }

    private static float pick(SparseArray<Float> axisValues, int hatAxis, int stickAxis) {
        Float hat = axisValues.get(hatAxis);
        // A hat below the threshold is ignored, so hat 0.2 with stick -0.7 yields -0.7; a missing
        // stick axis reads as 0.
        if (hat != null && Math.abs(hat) >= THRESHOLD) {
            return hat;
        }
        Float stick = axisValues.get(stickAxis);
        return stick != null ? stick : 0f;
    }

    private void update(SparseIntArray held, int deviceId, int playerId, int key) {
        // A player not seen before reads as 0, so its first deflection sends only a DOWN.
        int old = held.get(playerId);
        if (old == key) {
            return;
        }
        // A flip from RIGHT to LEFT sends the UP of RIGHT before the DOWN of LEFT, so the two keys
        // are never down together.
        held.put(playerId, key);
        if (old != 0) {
            send(deviceId, playerId, KeyEvent.ACTION_UP, old);
        }
        if (key != 0) {
            send(deviceId, playerId, KeyEvent.ACTION_DOWN, key);
        }
    }

    private void send(int deviceId, int playerId, int action, int keyCode) {
        if (listener != null) {
            // Down time equals event time and the repeat count is 0, since each change is a fresh
            // press.
            long now = SystemClock.uptimeMillis();
            listener.onDpadKey(playerId, new KeyEvent(now, now, action, keyCode, 0, 0, deviceId, 0, 0,
                    InputDevice.SOURCE_DPAD));
        }
    }
}
