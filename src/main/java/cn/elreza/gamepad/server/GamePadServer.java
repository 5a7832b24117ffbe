package cn.elreza.gamepad.server;

import android.view.KeyEvent;

import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.gpsocket.CallbackRegistry;
import cn.elreza.gpsocket.ClientListener;
import cn.elreza.gpsocket.ClientPeer;
import cn.elreza.gpsocket.GameConfig;
import cn.elreza.gpsocket.InputEvent;
import cn.elreza.gpsocket.InputListener;

import java.net.SocketAddress;
import java.util.HashMap;

/**
 * The phone-pad server of the gamepad SDK, over the gpsocket CallbackRegistry: each connected
 * phone becomes a virtual GamePad, its input goes to the event listener, its game list requests
 * to the game list listener.
 */
public final class GamePadServer implements ClientListener, InputListener {

    private static GamePadServer instance;

    private final HashMap<SocketAddress, GamePad> pads = new HashMap<SocketAddress, GamePad>();

    private String appName;
    private GameBoxConfig config;

    private GamePadListener gamePadListener;
    private GameEventListener eventListener;

    public static synchronized GamePadServer getInstance() {
        if (instance == null) {
            instance = new GamePadServer();
        }
        return instance;
    }

    /**
     * The box answers phone searches with deviceName, and its app name is the token.
     */
    public final void init(String deviceName, String appName, GameBoxConfig config) {
        this.appName = appName;
        this.config = config;
        CallbackRegistry.getInstance().sendGameConfig(appName, deviceName, buildConfig(appName, config.timeout));
    }

    public final boolean start() {
        CallbackRegistry.getInstance().setClientListener(this);
        CallbackRegistry.getInstance().setInputListener(this);
        return CallbackRegistry.getInstance().start();
    }

    public final boolean stop() {
        CallbackRegistry.getInstance().setClientListener(null);
        CallbackRegistry.getInstance().setInputListener(null);
        return CallbackRegistry.getInstance().stop();
    }

    public final void setGamePadListener(GamePadListener listener) {
        this.gamePadListener = listener;
    }

    public final void setGameListListener(GameListListener listener) {
        CallbackRegistry.getInstance().registerCallback(listener);
    }

    public final void setEventListener(GameEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Tells the connected phones which game runs (its name and id), or, with a null name, that the
     * box is back in its own menu.
     */
    public final void notifyGame(String gameName, int gameId) {
        if (config != null) {
            CallbackRegistry.getInstance().sendGameConfig(
                    gameName != null ? buildConfig(gameName, gameId) : buildConfig(appName, config.timeout));
        }
    }

    private GameConfig buildConfig(String name, int timeout) {
        GameConfig c = new GameConfig();
        c.name = name;
        c.timeout = timeout;
        c.buttonCount = config.buttonCount;
        c.stickType = config.stickType;
        c.stickWays = config.stickWays;
        return c;
    }

    @Override
    public final void onClientConnected(ClientPeer client) {
        GamePad pad = new GamePad();
        pad.isVirtual = true;
        pad.sAddress = client.address;
        pad.name = client.name;
        pad.brandName = client.name;
        pad.label = client.name;
        // Phone pads take negative ids, one per slot, so they never meet an Android device id.
        pad.deviceId = -(client.playerId + 1);
        pad.setIdentifier(client.uid != null && client.uid.length() > 0 ? client.uid : String.valueOf(client.address));
        synchronized (pads) {
            pads.put(client.address, pad);
        }
        if (gamePadListener != null) {
            gamePadListener.onGamePadConnected(pad);
        }
    }

    @Override
    public final void onClientDisconnected(ClientPeer client) {
        GamePad pad;
        synchronized (pads) {
            pad = pads.remove(client.address);
        }
        if (pad != null && gamePadListener != null) {
            gamePadListener.onGamePadDisconnected(pad);
        }
    }

    /**
     * Type 1 is a key (down while the flag bit is set), any other type a stick position.
     */
    @Override
    public final void onInputEvent(ClientPeer client, InputEvent event) {
        GamePad pad;
        synchronized (pads) {
            pad = pads.get(client.address);
        }
        if (pad == null || eventListener == null) {
            return;
        }
        KeyEventMapper mapper = new KeyEventMapper();
        mapper.eventType = event.type;
        mapper.data = event.code;
        mapper.action = event.hasFlagSet() ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
        mapper.axisX = event.x;
        mapper.axisY = event.y;
        eventListener.onEvent(pad, mapper);
    }
}
