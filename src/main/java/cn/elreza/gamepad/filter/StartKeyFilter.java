package cn.elreza.gamepad.filter;

import android.view.InputEvent;
import android.view.KeyEvent;

/**
 * For system navigation: START opens the menu, so it becomes MENU. A null event stays null.
 */
public final class StartKeyFilter implements FilterListener {

    public final InputEvent filter(InputEvent event) {
        if (event instanceof KeyEvent && ((KeyEvent) event).getKeyCode() == KeyEvent.KEYCODE_BUTTON_START) {
            return EnterBackKeyInputFilter.convert((KeyEvent) event, KeyEvent.KEYCODE_MENU);
        }
        return event;
    }
}
