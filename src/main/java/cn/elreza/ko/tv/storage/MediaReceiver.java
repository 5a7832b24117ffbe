/*
 * Reacts to media broadcasts on behalf of a StorageManager, whose listener list it reads directly.
 * A mount event refreshes the volume list and then starts a scan whose completion handler notifies
 * the listeners, so listeners hear about a mount only after scanning finishes.
 */
package cn.elreza.ko.tv.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.tv.misc.StartupLoader;

final class MediaReceiver extends BroadcastReceiver {

    final StorageManager manager;

    MediaReceiver(StorageManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        intent.toString();
        // On eject or removal the volume list is refreshed only when listeners exist. With none,
        // the storage list keeps its old value.
        if (Intent.ACTION_MEDIA_EJECT.equals(action) || Intent.ACTION_MEDIA_REMOVED.equals(action)) {
            if (manager.listeners != null && !manager.listeners.isEmpty()) {
                manager.refresh();
                for (StorageListener listener : manager.listeners) {
                    listener.onStorageChanged();
                }
            }
        }

        // Unlike eject and removal, mount handling runs even when no listeners are registered.
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            manager.refresh();
            StartupLoader.startLoading(context, new ScanCompleteHandler(this));
        }

    }

}
