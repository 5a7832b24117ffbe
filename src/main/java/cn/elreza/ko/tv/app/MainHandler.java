/*
 * Handler that acts on two message codes against a weakly held context: what 0 recycles games
 * through GameManager, and what 1 launches the game whose id is in arg1. Other codes, and any
 * message that arrives after the context is collected, are ignored.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.GameManager;

import java.lang.ref.WeakReference;

final class MainHandler extends Handler {
    /**
     * Weak, so a queued message never keeps the context from being collected.
     */
    WeakReference<Context> contextRef;

    public MainHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Context context = this.contextRef.get();
        switch (msg.what) {
            case 0:
                if (context != null) {
                    GameManager.getInstance().recycleGames(context);
                    return;
                }
                return;
            case 1:
                if (context != null) {
                    KoCoreApplicationImpl.launchGame(context, msg.arg1);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
