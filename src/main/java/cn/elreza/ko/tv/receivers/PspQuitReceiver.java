package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.log.Logger;

/**
 * PSP退出的广播接收器，通知监听者后发出退出完成的广播
 */
public class PspQuitReceiver extends BroadcastReceiver {

    private static final Logger logger = Logger.getLogger(PspQuitReceiver.class);

    private QuitListener listener;

    public final void setListener(QuitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = "cn.elreza.ko.tv.receivers.VGPPspQuitReceiver";
        // The action is compared ignoring case; any other action is dropped.
        if (action.equalsIgnoreCase(intent.getAction())) {
            // With no listener set, onQuit is not called and no completion broadcast is sent.
            if (this.listener != null) {
                this.listener.onQuit();
                Intent pspQuitCallBackIntent = new Intent();
                // Sent only after onQuit returns; PspQuitCallbackReceiver listens for this
                // action.
                pspQuitCallBackIntent.setAction("cn.elreza.ko.tv.receivers.PspQuitCallbackReceiver");
                context.sendBroadcast(pspQuitCallBackIntent);
            }
        }
    }
}
