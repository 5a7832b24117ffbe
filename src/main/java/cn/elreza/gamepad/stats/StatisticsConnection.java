/*
 * Keeps the statistics host and port and opens a TCP socket to them. It then wraps that socket's
 * output stream for packet writing. connect must run before getStream, because socket is only
 * assigned there.
 */
package cn.elreza.gamepad.stats;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP connection to the statistics host.
 */
final class StatisticsConnection {

    private final String host;
    private final int port;
    private Socket socket;

    StatisticsConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    final void connect() throws IOException {
        socket = new Socket();
        // Waits at most 10000 ms for the connection; an unreachable host or a timeout surfaces as
        // an IOException.
        socket.connect(new InetSocketAddress(host, port), 10000);
    }

    final DataOutputStream getStream() throws IOException {
        // Each call wraps a new DataOutputStream around the same socket output stream.
        return new DataOutputStream(socket.getOutputStream());
    }
}
