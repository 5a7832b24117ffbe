package cn.elreza.gamepad.server;

/**
 * Pad layout the GamePadServer sends to the phones; same defaults as gpsocket.GameConfig.
 */
public class GameBoxConfig {

    public int timeout = 9999;
    public int buttonCount = 4;
    public int stickType = 2;
    public int stickWays = 8;
}
