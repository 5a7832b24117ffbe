/*
 * On any storage change, waits one second, then reloads both game counts and the storage list
 * through GameChangeReloadRunnable.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

final class GameChangeListener implements StorageListener {

    final MySettingFragment owner;

    GameChangeListener(MySettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStorageChanged() {
        // Posting on the storage view runs the reload on the UI thread.
        owner.storageItem.postDelayed(new GameChangeReloadRunnable(this), (1 * 1000));
    }
}
