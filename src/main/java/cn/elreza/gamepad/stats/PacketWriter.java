/*
 * Wraps a DataOutputStream so statistics packets can be written as big-endian ints and shorts, raw
 * byte arrays, flush and close. The caller owns the order of the writes. encodeLength gives the
 * same four-byte layout as writeInt, but without needing a stream.
 */
package cn.elreza.gamepad.stats;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes packet fields big-endian (network order).
 */
final class PacketWriter {

    private final DataOutputStream out;

    PacketWriter(DataOutputStream out) {
        this.out = out;
    }

    final void writeInt(int v) throws IOException {
        out.writeInt(v);
    }

    /**
     * Only the low 16 bits of v are written, high byte first.
     */
    final void writeShort(int v) throws IOException {
        out.writeShort(v);
    }

    final void write(byte[] b) throws IOException {
        out.write(b);
    }

    final void flush() throws IOException {
        out.flush();
    }

    final void close() throws IOException {
        out.close();
    }

    /**
     * The four bytes of length, big-endian.
     */
    static byte[] encodeLength(int length) {
        // Example: 300 (0x0000012C) becomes the bytes 0x00, 0x00, 0x01, 0x2C, the same bytes
        // writeInt(300) would emit.
        return new byte[] {
                (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length
        };
    }
}
