package cn.elreza.gamepad.server;

import cn.elreza.gpsocket.GameListProvider;

/**
 * The game list the phone pads browse, and the start of a game from it.
 */
public interface GameListListener extends GameListProvider {
}
