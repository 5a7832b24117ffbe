/*
 * Runnable that reports a client's disconnection to the registry's client listener.
 */
package cn.elreza.gpsocket;

final class NotifyTask implements Runnable {

    final CallbackRegistry server;

    final ClientPeer client;

    NotifyTask(CallbackRegistry server, ClientPeer client) {
        this.server = server;
        this.client = client;
    }

    @Override
    public final void run() {
        // A null client is skipped, so the listener never receives null.
        if (this.client != null)
            this.server.clientListener.onClientDisconnected(this.client);
    }
}
