/*
 * Relays a quit broadcast to an optional callback.
 */
package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.log.Logger;

public class PspQuitResponseReceiver extends BroadcastReceiver {

    private static final Logger logger = Logger.getLogger(PspQuitResponseReceiver.class);

    private PspQuitCallback callback = null;

    public final void setCallback(PspQuitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared case-insensitively.
        if ("cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver".equalsIgnoreCase(intent.getAction())) {
            // With no callback set, the broadcast is silently ignored.
            if (null != this.callback) {
                this.callback.onQuit();
            }
        }
    }

}
