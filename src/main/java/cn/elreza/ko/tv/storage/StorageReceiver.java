package cn.elreza.ko.tv.storage;

import android.content.Intent;

import cn.elreza.ko.gm.download.listener.StorageStatusListener;
import cn.elreza.ko.tv.misc.LaunchController;
import cn.elreza.ko.util.FileSystemUtils;

/**
 * storage status listener.
 */
final class StorageReceiver implements StorageStatusListener {
    /**
     * Package-private so StorageRefreshCallback can reach the manager's listeners through this
     * receiver.
     */
    final StorageManager storageManager;

    /**
     * storage receiver.
     *
     * @param storageManager the {@link StorageManager}
     */
    StorageReceiver(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /**
     * if storage list changed, callback to this function.
     *
     * @param action The action of the receiver.
     */
    @Override
    public final void onStorageListChanged(String action) {
        // Removal reloads the list and notifies listeners at once, synchronously. Actions other
        // than removed and mounted are ignored.
        if (Intent.ACTION_MEDIA_REMOVED.equals(action)) {
            // sdcard is unmount.
            storageManager.storages.clear();
            storageManager.storages.addAll(FileSystemUtils.getExternalStorageList(storageManager.context));
            // notify the storage changed.
            if (storageManager.listeners != null && !storageManager.listeners.isEmpty()) {
                for (StorageListener listener : storageManager.listeners) {
                    listener.onStorageChanged();
                }
            }

        }
        // mount scdcard
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            // sdcard is mount
            storageManager.storages.clear();
            // Mount reloads the list, but listeners are not notified here; they hear of it only
            // through StorageRefreshCallback after GameManager is launched.
            storageManager.storages.addAll(FileSystemUtils.getExternalStorageList(storageManager.context));
            LaunchController.launchGameManager(storageManager.context, new StorageRefreshCallback(this));
        }
    }

}
