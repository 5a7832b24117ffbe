package cn.elreza.emulator.input;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Turns the stick and hat axes of each player into D-pad key events for the listener. A direction
 * counts as held while its axis is past half way.
 */
public class FrameStatsCollector {
    private static final float THRESHOLD = 0.5f;
    private static final int MAX_PLAYER = 4;
    private static final FrameStatsCollector instance = new FrameStatsCollector();
    private static InputEventListener listener;
    // Held directions per player, one bit per key code of DIRECTIONS.
    private final int[] heldMasks = new int[MAX_PLAYER];
    private static final int[] DIRECTIONS = {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT};

    public static FrameStatsCollector getInstance() {
        return instance;
    }

    /**
     * Passing null detaches the listener; motion then only updates the held directions.
     */
    public static void setListener(InputEventListener inputEventListener) {
        listener = inputEventListener;
    }

    /**
     * Sends a key down for each direction newly held and a key up for each one released.
     */
    public final synchronized void dispatchMotion(int player, SparseArray<Float> axes) {
        if (player < 0 || player >= MAX_PLAYER || axes == null) {
            return;
        }
        float x = axis(axes, MotionEvent.AXIS_HAT_X) != 0 ? axis(axes, MotionEvent.AXIS_HAT_X) : axis(axes, MotionEvent.AXIS_X);
        float y = axis(axes, MotionEvent.AXIS_HAT_Y) != 0 ? axis(axes, MotionEvent.AXIS_HAT_Y) : axis(axes, MotionEvent.AXIS_Y);
        int mask = (y < -THRESHOLD ? 1 : 0) | (y > THRESHOLD ? 2 : 0) | (x < -THRESHOLD ? 4 : 0) | (x > THRESHOLD ? 8 : 0);
        int changed = mask ^ heldMasks[player];
        heldMasks[player] = mask;
        InputEventListener target = listener;
        if (target == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < DIRECTIONS.length; i++) {
            if ((changed & (1 << i)) != 0) {
                int action = (mask & (1 << i)) != 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
                target.onDpadKey(player, new KeyEvent(now, now, action, DIRECTIONS[i], 0));
            }
        }
    }

    private static float axis(SparseArray<Float> axes, int axis) {
        Float value = axes.get(axis);
        return value != null ? value : 0f;
    }
}
