package cn.elreza.ko.tv.helper;

import android.view.KeyEvent;
import android.view.View;

/**
 * Moves the focus inside a view tree with the D-pad.
 */
public final class FocusHelper {

    private FocusHelper() {
    }

    /**
     * Returns true when a D-pad key-down moved the focus from the focused view of root to the next
     * focusable view in that direction; false leaves the key to the default dispatch.
     */
    public static boolean handleDpadKey(KeyEvent event, View root) {
        if (event == null || root == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = View.FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = View.FOCUS_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = View.FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = View.FOCUS_RIGHT;
                break;
            default:
                return false;
        }
        View focused = root.findFocus();
        if (focused == null) {
            return root.requestFocus(direction);
        }
        View next = focused.focusSearch(direction);
        return next != null && next.requestFocus(direction);
    }
}
