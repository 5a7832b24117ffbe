/*
 * Drives the GpSocket singleton's selector until its closed flag is set, sharing selector,
 * selectionKey, handler and closed with GpSocket. Each pass waits on select, then handles every
 * selected key. On a readable key it reads one datagram into the key's ReadBuffer, parses it as an
 * Envelope and hands it to handler.onReceive with the sender address. On a writable key it polls
 * one PendingPacket from the handler and sends it. At the end of each pass, write interest stays
 * on only while the handler reports pending writes, and the select timeout grows while the socket
 * is idle. After the loop ends, the socket is released and marked closed.
 */
package cn.elreza.gpsocket;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.util.Iterator;

final class SelectorLoop implements Runnable {

    final CallbackRegistry server;

    SelectorLoop(CallbackRegistry server) {
        this.server = server;
    }

    @Override
    public final void run() {

        final GpSocket sock = GpSocket.getInstance();

        // Select timeouts in milliseconds. Each idle pass moves one step along and stops at 200;
        // any pending write resets to 1. For example, three idle passes in a row give a 100 ms
        // wait.
        final long[] timeOuts = new long[] {
                1, 10, 50, 100, 200
        };

        int index = 0;

        for (;;) {
            // The outer loop's exit is here, so closing takes effect at the start of the next
            // pass.
            if (sock.closed) {
                break;
            }

            try {
                // Returns early when the channel is readable or, while write interest is on,
                // writable; otherwise it returns after the timeout.
                sock.selector.select(timeOuts[index]);
            } catch (IOException e) {
                // A failed or closed selector skips the rest of the pass, and the next pass checks
                // closed again.
                continue;
            } catch (ClosedSelectorException e) {
                continue;
            }

            final Iterator<SelectionKey> it;
            try {
                it = sock.selector.selectedKeys().iterator();
            } catch (ClosedSelectorException e) {
                continue;
            }

            try {
                for (;;) {
                    if (!it.hasNext()) {
                        break;
                    }

                    DatagramChannel channel = null;
                    ReadBuffer rb = null;
                    SocketAddress address = null;
                    Envelope msg = null;
                    try {
                        final SelectionKey key = it.next();
                        // The selector never removes keys from the selected set itself; left
                        // there, a key would be handled again on the next pass without being
                        // ready.
                        it.remove();

                        // A cancelled key, for example after release, is skipped before its
                        // readiness is checked.
                        if (!key.isValid()) {
                            continue;
                        }

                        if (key.isReadable()) {
                            channel = (DatagramChannel) key.channel();
                            rb = (ReadBuffer) key.attachment();

                            ((Buffer) rb.buffer).clear();
                            // The buffer is cleared through Buffer so the datagram lands at index
                            // 0. receive returns the sender, or null with nothing read when no
                            // datagram is waiting. A datagram longer than 8192 bytes is cut to fit
                            // and the rest is discarded.
                            address = channel.receive(rb.buffer);

                            // bytes read
                            try {
                                ByteBuffer buffer = rb.buffer;
                                // After receive, position equals the datagram length. Copying just
                                // those bytes keeps leftovers of an earlier, longer datagram out
                                // of the parse; a 37-byte datagram yields a 37-byte array.
                                final int n = buffer.position();

                                byte[] buf = buffer.array();
                                byte[] tmp = new byte[n];
                                for (int i = 0; i < n; i++) {
                                    tmp[i] = buf[i];
                                }

                                // Malformed bytes make parseFrom throw. The exception is printed
                                // below and msg stays null, so nothing reaches the handler.
                                msg = Envelope.parseFrom(tmp);

                                if (msg != null) {
                                    if (msg.getIndex() == 7) {
                                        String text = "Socket: read -> msg :["
                                                + msg.toString().replace("\n", " ") + "]";
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only a parsed envelope is passed on, together with its sender
                            // address.
                            if (msg != null) {
                                if (sock.handler != null)
                                    sock.handler.onReceive(msg, address);
                            }

                            key.interestOps(SelectionKey.OP_WRITE);
                        }
                        else if (key.isWritable()) {
                            if (sock.handler != null) {
                                // One packet is sent per writable event; further queued packets
                                // wait for later passes.
                                PendingPacket pp = sock.handler.pollWrite();

                                if (pp != null) {

                                    if (pp.packet != null && pp.packet.getIndex() == 7) {
                                        String text = "Socket: write -> msg :["
                                                + pp.packet.toString().replace("\n", " ") + "]";
                                    }

                                    final DatagramChannel ch = (DatagramChannel) key.channel();
                                    // The envelope is serialized and sent to the address stored
                                    // with it.
                                    ch.send(ByteBuffer.wrap(pp.packet.toByteArray()), pp.address);
                                }
                            }

                            key.interestOps(SelectionKey.OP_READ);
                        }
                    } catch (IOException e) {
                        // An I/O failure drops only this key's work, and the remaining selected
                        // keys are still handled.
                        continue;
                    }
                }
            } catch (ClosedSelectorException e) {
                continue;
            }

            // interestOps on a cancelled key throws CancelledKeyException, so the interest update
            // below is skipped.
            if (!sock.selectionKey.isValid()) {
                continue;
            }

            // With nothing to write, interest drops to read-only and the wait grows one step, up
            // to 200 ms; pending writes turn write interest back on and reset the wait to 1 ms.
            if (sock.handler == null || !sock.handler.hasWrite()) {
                sock.selectionKey.interestOps(SelectionKey.OP_READ);
                // slow down
                index++;
                if (index >= timeOuts.length) {
                    index = timeOuts.length - 1;
                }
            } else {
                sock.selectionKey.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                // reset
                index = 0;
            }
        }

        // Closes the channels and the selector before closed is set, so a later reader of closed
        // sees a released socket.
        sock.release();
        GpSocket.getInstance().closed = true;
    }
}
