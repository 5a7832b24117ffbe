/*
 * Given to LaunchController.launchGameManager after media is mounted; onRefresh then notifies
 * every StorageListener of the receiver's StorageManager.
 */
package cn.elreza.ko.tv.storage;

import cn.elreza.ko.gm.MessageCallback;

final class StorageRefreshCallback implements MessageCallback {
    final StorageReceiver receiver;

    StorageRefreshCallback(StorageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onRefresh() {
        if (receiver.storageManager.listeners != null && !receiver.storageManager.listeners.isEmpty()) {
            for (StorageListener listener : receiver.storageManager.listeners) {
                listener.onStorageChanged();
            }
        }
    }
}
