/*
 * Pairs an outgoing envelope with the address it will be sent to.
 */
package cn.elreza.gpsocket;

import java.net.SocketAddress;

public final class PendingPacket {

    Envelope packet;
    SocketAddress address;

    public PendingPacket(Envelope packet, SocketAddress address) {
        this.packet = packet;
        this.address = address;
    }
}
