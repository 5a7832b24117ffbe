package cn.elreza.gpsocket;

import android.util.Log;

import cn.elreza.ko.util.FileSystemUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;

/**
 * Process-wide singleton owning one nonblocking UDP channel, its selector and its key.
 */
public final class GpSocket {

    private static GpSocket instance;

    public static synchronized GpSocket getInstance() {
        if (instance == null) {
            instance = new GpSocket();
        }
        return instance;
    }

    ClientHandler handler;

    Selector selector;
    boolean closed;

    SelectionKey selectionKey;

    /**
     * Binds UDP port 31121 on all local addresses and registers for read and write. Attaches the
     * ReadBuffer the selector loop reads into. Returns false if any step throws, leaving closed
     * unchanged.
     */
    public final boolean open() {
        Selector selector = null;
        DatagramChannel channel = null;
        try {
            selector = Selector.open();

            channel = DatagramChannel.open();
            InetSocketAddress isa = new InetSocketAddress(31121);
            channel.socket().bind(isa);
            channel.configureBlocking(false);

            this.selectionKey = channel.register(selector,
                    SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            // set only once the channel is bound: a failed open leaves the running loop its own selector
            this.selector = selector;

            ReadBuffer readBuffer = new ReadBuffer(this);

            this.selectionKey.attach(readBuffer);

        } catch (IOException e) {
            FileSystemUtils.close(channel);
            // a closed channel keeps its port until its key leaves the selector
            FileSystemUtils.close(selector);
            return false;
        }

        this.closed = false;
        return true;
    }

    /**
     * Returns false if any channel close threw an IOException. Other exceptions are only logged,
     * and the loop carries on with the remaining keys.
     */
    final boolean release() {
        boolean closed = true;

        // the selector's key set is not modifiable; cancelled keys leave it on the next selection
        for (Iterator<SelectionKey> it = selector.keys().iterator();
                    it.hasNext();) {
            try {
                final SelectionKey selectionKey = it.next();
                selectionKey.cancel();
                selectionKey.channel().close();
            } catch (IOException e) {
                closed = false;
            } catch (Exception e) {
                Log.e("GPSocket", "release", e);
            }
        }
        try {
            // a closed channel keeps its port until its key leaves the selector: closing the selector frees it
            selector.close();
        } catch (IOException e) {
            closed = false;
        }

        return closed;
    }
}
