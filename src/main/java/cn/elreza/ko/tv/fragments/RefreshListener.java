/*
 * Reacts to each storage change by posting a RefreshTask on the fragment's root layout with a
 * one-second delay, which then refreshes the game states.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

/**
 * 存储刷新回调
 */
final class RefreshListener implements StorageListener {

    @Override
    public final void onStorageChanged() {
        fragment.rootLayout.postDelayed(new RefreshTask(this), 1000L);
    }

    RefreshListener(GamesFragment gamesFragment) {
        fragment = gamesFragment;
    }

    final GamesFragment fragment;
}
