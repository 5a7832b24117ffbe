/*
 * Rewrites the key codes of the pad's confirm and cancel keys so system UI treats them as select
 * and back, building a new event rather than altering the given one.
 */
package cn.elreza.gamepad.filter;

import android.view.InputEvent;
import android.view.KeyEvent;

/**
 * For system navigation: the pad's A (and Enter) become DPAD_CENTER, B becomes BACK. Other
 * events pass unchanged.
 */
public final class EnterBackKeyInputFilter implements FilterListener {

    public final InputEvent filter(InputEvent event) {
        if (!(event instanceof KeyEvent)) {
            return event;
        }
        KeyEvent k = (KeyEvent) event;
        switch (k.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_ENTER:
                return convert(k, KeyEvent.KEYCODE_DPAD_CENTER);
            case KeyEvent.KEYCODE_BUTTON_B:
                return convert(k, KeyEvent.KEYCODE_BACK);
            default:
                return event;
        }
    }

    static KeyEvent convert(KeyEvent k, int keyCode) {
        // Copies every other field, including action, both times, repeat count and source, so only
        // the key code differs; StartKeyFilter reuses this for START.
        return new KeyEvent(k.getDownTime(), k.getEventTime(), k.getAction(), keyCode, k.getRepeatCount(),
                k.getMetaState(), k.getDeviceId(), k.getScanCode(), k.getFlags(), k.getSource());
    }
}
