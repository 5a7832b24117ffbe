/*
 * Storage listener that refreshes DeviceStatusBarFragment's USB status text whenever storage
 * changes.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

/**
 * 设备状态文字提示刷新
 */
final class StatusBarRefreshListener implements StorageListener {
    final DeviceStatusBarFragment fragment;

    /**
     * @param fragment 设备从外界插入或拔出时，回调此类，刷新文字提示
     */
    StatusBarRefreshListener(DeviceStatusBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStorageChanged() {
        // Runs at once, without DelayedRefreshListener's one-second delay, on whichever thread
        // StorageManager calls it from.
        this.fragment.updateUsbStatus();
    }
}
