package cn.elreza.gamepad.filter;

import android.view.InputEvent;
import android.view.KeyEvent;

/**
 * Drops the second copy of a key event: same key code, action, repeat count and event time as the
 * event before it, as pads that report one press through two devices send.
 */
public final class DoubleKeyInputFilter implements FilterListener {

    private KeyEvent last;

    /**
     * @return null for a repeated copy, else the event itself
     */
    public final InputEvent filter(InputEvent event) {
        if (event instanceof KeyEvent) {
            KeyEvent k = (KeyEvent) event;
            KeyEvent prev = last;
            last = k;
            if (prev != null && prev != k && prev.getKeyCode() == k.getKeyCode() && prev.getAction() == k.getAction()
                    && prev.getRepeatCount() == k.getRepeatCount() && prev.getEventTime() == k.getEventTime()) {
                return null;
            }
        }
        return event;
    }
}
