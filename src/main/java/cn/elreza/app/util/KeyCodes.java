package cn.elreza.app.util;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * key Codes.
 */
public final class KeyCodes {
    /**
     * Both lists are filled once in the static block below and are only read afterwards.
     */
    private static List<Integer> keyCodes = new ArrayList<Integer>();
    private static List<Integer> specialKeyCodes = new ArrayList<Integer>();

    static {
        keyCodes.add(KeyEvent.KEYCODE_DPAD_UP);
        keyCodes.add(KeyEvent.KEYCODE_DPAD_DOWN);
        keyCodes.add(KeyEvent.KEYCODE_DPAD_LEFT);
        keyCodes.add(KeyEvent.KEYCODE_DPAD_RIGHT);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_A);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_B);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_X);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_Y);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_L1);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_L2);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_R1);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_R2);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_SELECT);
        keyCodes.add(KeyEvent.KEYCODE_BUTTON_START);

        // Center, back and menu count as special keys.
        specialKeyCodes.add(KeyEvent.KEYCODE_DPAD_CENTER);
        specialKeyCodes.add(KeyEvent.KEYCODE_BACK);
        specialKeyCodes.add(KeyEvent.KEYCODE_MENU);
    }

    /**
     * Judge is or not special key.
     *
     * @param keyCode key Code
     * @return if is then return true.or else return false.
     */
    public static boolean isSpecialKey(int keyCode) {
        // keyCode is boxed, and contains compares by equals, so the match is by value.
        return (specialKeyCodes.contains(keyCode));
    }

    /**
     * Judge is or not dPad key.
     *
     * @param keyCode key Code
     * @return if is then return true.or else return false.
     */
    public static boolean isDpadKey(int keyCode) {
        // Checks only the four directions. DPAD_CENTER is not counted here; it is a special key
        // instead.
        return ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                || (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                || (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                || (keyCode == KeyEvent.KEYCODE_DPAD_DOWN));
    }
}
