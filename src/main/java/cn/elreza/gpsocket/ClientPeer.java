/*
 * Serializable record of one client, filled from the route data of its first request. Equality and
 * hash code use only the address, so two peers at one address are equal.
 */
package cn.elreza.gpsocket;

import java.io.Serializable;
import java.net.SocketAddress;

public final class ClientPeer implements Serializable {

    public SocketAddress address;
    public String name;
    public String token;
    public String uid;

    /**
     * Starts at -1; ReceiveTask reads it after CallbackRegistry.addClient and sends it back to the
     * client.
     */
    public int playerId = -1;

    /**
     * Milliseconds since the epoch, taken when the peer is constructed.
     */
    long createdTime = System.currentTimeMillis();

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                obj != null && obj instanceof ClientPeer && address.equals(((ClientPeer) obj).address) || super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return address != null ? address.hashCode() : 0;
    }
}
