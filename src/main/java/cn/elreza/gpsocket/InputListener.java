package cn.elreza.gpsocket;

/**
 * Receives each input event together with the client peer that sent it.
 */
public interface InputListener {

    void onInputEvent(ClientPeer client, InputEvent event);

}
