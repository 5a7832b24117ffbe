/*
 * Passes each network change callback to the status bar fragment by calling its
 * updateNetworkStatus; the connected flag is not passed on.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.NetWorkManager;

final class NetworkChangeListener implements NetWorkManager.INetWorkChangeListener {
    final DeviceStatusBarFragment fragment;

    NetworkChangeListener(DeviceStatusBarFragment deviceStatusBarFragment) {
        this.fragment = deviceStatusBarFragment;
    }

    @Override // cn.elreza.ko.net.NetWorkManager.INetWorkChangeListener
    public final void onNetWorkChanged(boolean connected) {
        this.fragment.updateNetworkStatus();
    }
}
