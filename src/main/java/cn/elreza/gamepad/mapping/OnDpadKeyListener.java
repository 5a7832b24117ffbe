package cn.elreza.gamepad.mapping;

import android.view.KeyEvent;

/**
 * Receives the DPAD key events Joystick2DpadEvent makes from stick movement.
 */
public interface OnDpadKeyListener {

    void onDpadKey(int playerId, KeyEvent keyEvent);
}
