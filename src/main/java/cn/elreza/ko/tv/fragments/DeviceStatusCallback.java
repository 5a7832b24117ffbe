/*
 * Passes each storage change event to the status bar fragment by calling its updateUsbStatus.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

final class DeviceStatusCallback implements StorageListener {
    final DeviceStatusBarFragment fragment;

    DeviceStatusCallback(DeviceStatusBarFragment deviceStatusBarFragment) {
        this.fragment = deviceStatusBarFragment;
    }

    @Override // cn.elreza.ko.tv.storage.StorageListener
    public final void onStorageChanged() {
        this.fragment.updateUsbStatus();
    }
}
