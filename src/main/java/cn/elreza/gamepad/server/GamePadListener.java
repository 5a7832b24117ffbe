package cn.elreza.gamepad.server;

import cn.elreza.gamepad.vo.GamePad;

/**
 * Told when a phone pad connects to the GamePadServer or is dropped.
 */
public interface GamePadListener {

    void onGamePadConnected(GamePad gamePad);

    void onGamePadDisconnected(GamePad gamePad);
}
