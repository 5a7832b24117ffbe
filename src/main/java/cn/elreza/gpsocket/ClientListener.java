/*
 * Receives notice when a client peer connects to or disconnects from the server.
 */
package cn.elreza.gpsocket;

public interface ClientListener {

    void onClientConnected(ClientPeer client);

    void onClientDisconnected(ClientPeer client);

}
