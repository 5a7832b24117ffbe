package cn.elreza.gamepad.server;

import android.os.SystemClock;
import android.view.KeyEvent;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.vo.GamePad;

import java.util.ArrayDeque;

/**
 * One input event of a phone pad: a key (eventType 1, key code in data, action) or a stick
 * position (axisX, axisY).
 */
public final class KeyEventMapper {

    public int eventType;

    public int data;

    public int action;

    public float axisX;

    public float axisY;

    /**
     * The key events for a key event of the pad: one event with the pad's device id and the
     * virtual source, the key code standing as scan code too.
     */
    public static ArrayDeque<KeyEvent> mapKeyEvents(KeyEventMapper mapper, GamePad gamePad) {
        ArrayDeque<KeyEvent> events = new ArrayDeque<KeyEvent>();
        long now = SystemClock.uptimeMillis();
        events.add(new KeyEvent(now, now, mapper.action, mapper.data, 0, 0, gamePad.deviceId, mapper.data, 0,
                GamePadManager.SOURCE_VIRTUAL));
        return events;
    }
}
