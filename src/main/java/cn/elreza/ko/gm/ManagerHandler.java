/*
 * Turns storage messages into broadcasts on the handler's thread: what 2100 calls
 * GameManager.broadcastStorageListChanged with ACTION_MEDIA_MOUNTED, and 2101 calls it with
 * ACTION_MEDIA_REMOVED.
 */
package cn.elreza.ko.gm;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 存储介质变动消息处理器
 *
 */
final class ManagerHandler extends Handler {

    /**
     * Weak so that a queued message does not keep the manager alive; once the manager is
     * collected, messages are dropped without effect.
     */
    private WeakReference<GameManager> managerRef;

    public ManagerHandler(GameManager manager) {
        managerRef = new WeakReference<GameManager>(manager);
    }

    @Override
    public final void handleMessage(Message msg) {
        GameManager manager = managerRef.get();
        if (manager != null) {
            switch (msg.what) {

                case 2100:
                {
                    GameManager.broadcastStorageListChanged(manager, Intent.ACTION_MEDIA_MOUNTED);
                }
                break;

                case 2101:
                {
                    GameManager.broadcastStorageListChanged(manager, Intent.ACTION_MEDIA_REMOVED);
                }
                break;
            }
        }
        super.handleMessage(msg);
    }
}
