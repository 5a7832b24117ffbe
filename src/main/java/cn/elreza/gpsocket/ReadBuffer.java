/*
 * Per-channel receive buffer of 8192 bytes; it is heap-backed, so SelectorLoop can call array().
 */
package cn.elreza.gpsocket;

import java.nio.ByteBuffer;

final class ReadBuffer {

    final GpSocket owner;

    int capacity;
    ByteBuffer buffer;

    public ReadBuffer(GpSocket sock) {
        this.owner = sock;

        this.capacity = 8192;
        this.buffer = ByteBuffer.allocate(this.capacity);
    }
}
