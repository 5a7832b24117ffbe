package cn.elreza.gpsocket;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the thread that called CallbackRegistry.start(). Message 2 drops one client idle for
 * over 9 s and schedules itself again 3 s later.
 */
final class RegistryHandler extends Handler {

    final CallbackRegistry server;

    RegistryHandler(CallbackRegistry server) {
        this.server = server;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 2) {
            CallbackRegistry.removeTimedOutClient(this.server);
            sendEmptyMessageDelayed(2, 3000L);
        }
    }
}
