package cn.elreza.gamepad.server;

import cn.elreza.gamepad.vo.GamePad;

/**
 * Receives each input event of a phone pad.
 */
public interface GameEventListener {

    void onEvent(GamePad device, KeyEventMapper keyEventMapper);
}
