/*
 * Callbacks the socket loop uses to deliver received envelopes and fetch outgoing packets.
 */
package cn.elreza.gpsocket;

import java.net.SocketAddress;

interface ClientHandler {

    void onReceive(Envelope packet, SocketAddress address);

    PendingPacket pollWrite();

    boolean hasWrite();
}
