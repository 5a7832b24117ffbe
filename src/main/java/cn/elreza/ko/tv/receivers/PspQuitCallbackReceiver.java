/*
 * Receives the completion broadcast that PspQuitReceiver sends after its listener's onQuit
 * returns, and forwards it to the one registered PspQuitCallback. If no callback is set, the
 * broadcast is ignored.
 */
package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.log.Logger;

/**
 * 当退出游戏回调完成时的广播接收
 */
public class PspQuitCallbackReceiver extends BroadcastReceiver {
    private static final Logger logger = Logger.getLogger(PspQuitCallbackReceiver.class);
    private PspQuitCallback callback = null;

    public final void setCallback(PspQuitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = "cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver";
        // The action match ignores case, and an intent with a null action does not match.
        if (action.equalsIgnoreCase(intent.getAction())) {
            if (callback != null) {
                callback.onQuit();
            }
        }
    }
}
