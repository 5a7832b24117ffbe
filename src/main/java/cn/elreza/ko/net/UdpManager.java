/*
 * Sends JSON strings as UDP datagrams to one host and port, from a socket bound locally to that
 * same port number. receive starts a new thread that waits for one datagram and posts its text to
 * the caller's Handler as a RESULT_DATA message, so each call yields at most one reply.
 */
package cn.elreza.ko.net;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UdpManager {

    public static final int RESULT_DATA = 1;

    private static final Logger LOG = Logger.getLogger(UdpManager.class);

    private InetAddress mIPAddress;

    private int mPort;

    DatagramSocket mSocket;

    public UdpManager(String ip, int port) throws SocketException, UnknownHostException {
        // Binds locally to the same port number it sends to; throws if the host cannot be resolved
        // (before anything is bound) or the port is taken.
        mIPAddress = InetAddress.getByName(ip);
        mSocket = new DatagramSocket(port);
        mPort = port;
    }

    public void receive(Handler handler) {
        new Thread(new ReceiverRunner(handler)).start();
    }

    public void send(String json) {
        if (!TextUtils.isEmpty(json)) {
            // Encoded with the platform default charset, and the receiver decodes with the default
            // charset too.
            byte[] data = json.getBytes();
            DatagramPacket packet = new DatagramPacket(data, data.length, mIPAddress, mPort);
            try {
                mSocket.send(packet);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class ReceiverRunner implements Runnable {

        private Handler mHandler;

        ReceiverRunner(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void run() {
            // Bytes of a datagram beyond 1024 are cut off.
            byte[] buff = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buff, buff.length);
            try {
                // Blocks until a datagram arrives; an IOException, such as the socket being
                // closed, ends the thread without sending a message.
                mSocket.receive(packet);
                String data = new String(packet.getData(), packet.getOffset(), packet.getLength());
                // The message's obj is the received text as a String.
                Message msg = mHandler.obtainMessage(RESULT_DATA);
                msg.obj = data;
                mHandler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
