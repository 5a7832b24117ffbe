package cn.elreza.gamepad.filter;

import android.view.KeyEvent;

/**
 * The standard keys a pad is mapped to, in the order the mapping screen asks for them: B, A, X,
 * Y, SELECT, START, L1, R1, L2, R2.
 */
public interface IKeyEventFilter {

    int[] STAND_MAPPING_KEY_DEFINE = {
            KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_A,
            KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
            KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_START,
            KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2
    };
}
