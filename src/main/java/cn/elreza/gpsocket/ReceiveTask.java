/*
 * Handles one incoming envelope. When CallbackRegistry has a free slot and the envelope carries a
 * route, a ClientPeer built from the route's name, token and uid is added in that slot. In every
 * case a config response goes back to the sender with the new peer's playerId, or with 0 when no
 * peer was added.
 */
package cn.elreza.gpsocket;

import java.net.SocketAddress;

final class ReceiveTask implements Runnable {

    final CallbackRegistry server;

    final Envelope packet;
    final SocketAddress address;

    ReceiveTask(CallbackRegistry server, Envelope packet, SocketAddress address) {
        this.server = server;
        this.packet = packet;
        this.address = address;
    }

    @Override
    public final void run() {
        final int pos = CallbackRegistry.findFreeIndex(this.server);

        int playerId = 0;

        final Route route = this.packet.getRoute();

        // pos is -1 when no slot is free; a missing route also means no peer is added.
        if (pos != -1 && route != null) {
            final ClientPeer client = new ClientPeer();
            client.address = this.address;
            client.name = route.getName();
            client.token = route.getToken();
            client.uid = route.getUid();

            CallbackRegistry.addClient(this.server, pos, client);
            playerId = client.playerId;
        }

        final Envelope envelope = CallbackRegistry.createConfigResponse(this.server, this.server.gameConfig, playerId);
        CallbackRegistry.sendPacket(this.server, new PendingPacket(envelope, this.address));
        // When no slot was found (pos -1), the refresh is skipped and nothing is indexed.
        if (pos >= 0 && pos < this.server.clients.length) {
            CallbackRegistry.refreshTime(this.server.clients[pos]);
        }
    }
}
