/*
 * Forwards a quit-request broadcast to an optional listener.
 */
package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.log.Logger;

public class QuitRequestReceiver extends BroadcastReceiver {
    private static final Logger logger = Logger.getLogger(QuitRequestReceiver.class);
    private QuitListener listener = null;

    public final void setListener(QuitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action match ignores case.
        if ("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver".equalsIgnoreCase(intent.getAction())) {
            // With no listener set, nothing happens.
            if (null != this.listener) {
                this.listener.onQuit();
            }
        }
    }
}
