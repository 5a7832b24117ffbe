package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

/**
 * Refreshes the storage info of the details view when a storage is added or removed.
 */
final class GameDetailsRefreshCallback implements StorageListener {

    final GameDetailsActivity activity;

    GameDetailsRefreshCallback(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStorageChanged() {
        this.activity.detailsView.updateStorageInfo();
    }
}
