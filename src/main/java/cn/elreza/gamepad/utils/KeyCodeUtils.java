/*
 * Treats the Back key and the Escape key alike as a back request.
 */
package cn.elreza.gamepad.utils;

import android.view.KeyEvent;

public final class KeyCodeUtils {

    private KeyCodeUtils() {
    }

    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }
}
