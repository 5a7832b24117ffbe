/*
 * Hands each storage broadcast to a new StorageEventThread, passing its action, the path of its
 * data URI, the context and a fresh StorageReceiver for the manager.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StorageEventReceiver extends BroadcastReceiver {

    final GameManager manager;

    StorageEventReceiver(GameManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        new StorageEventThread(new StorageReceiver(manager), action, intent.getData().getPath(), context).start();
    }
}
