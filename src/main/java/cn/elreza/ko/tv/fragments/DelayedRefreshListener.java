/*
 * Reacts to storage changes by scheduling a RefreshRunnable on the Mine page's storage item one
 * second later.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

/**
 * 存储状态变化回调
 */
final class DelayedRefreshListener implements StorageListener {
    final MineFragment fragment;

    DelayedRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStorageChanged() {
        // View.postDelayed runs the runnable on the UI thread after 1000 ms.
        this.fragment.storageItem.postDelayed(new RefreshRunnable(this), 1000);
    }
}
