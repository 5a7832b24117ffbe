/*
 * Refreshes the gamepad count of StorageSpacesActivity when storage changes. While the activity is
 * paused it only sets pendingRefresh, leaving the refresh to code that reads that flag.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class StorageSpacesCallback implements StorageListener {
    StorageSpacesCallback(StorageSpacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStorageChanged() {
        // 页面暂停时只标记,待恢复后再刷新
        activity.pendingRefresh = true;
        // When not paused the refresh runs at once and the flag is cleared again.
        if (!activity.paused) {
            activity.updateGamePadCount();
            activity.pendingRefresh = false;
        }
    }
    final StorageSpacesActivity activity;
}
