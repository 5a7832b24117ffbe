/*
 * Refreshes the storage item views and moves focus to the first storage device's layout; an empty
 * item list does nothing.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.StorageSpaceItem;

/**
 * 将焦点设置到第一个存储设备项
 */
final class StorageSpacesFocusRunnable implements Runnable {
    final StorageSpacesActivity activity;

    StorageSpacesFocusRunnable(StorageSpacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.storageSpaceItems.size() > 0) {
            activity.refreshStorageItems();
            StorageSpaceItem item = activity.storageSpaceItems.get(0);
            if (item.storageLayout != null) {
                // Focusability is enabled first because requestFocus fails on a non-focusable
                // view; requestFocusFromTouch additionally takes focus while the device is in
                // touch mode.
                item.storageLayout.setFocusable(true);
                item.storageLayout.setFocusableInTouchMode(true);
                item.storageLayout.requestFocus();
                item.storageLayout.requestFocusFromTouch();
            }
        }
    }
}
