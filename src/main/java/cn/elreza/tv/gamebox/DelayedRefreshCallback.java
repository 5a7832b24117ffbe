/*
 * Reacts to a storage change by posting a RefreshRunnable on the game list view, which refreshes
 * the manager activity's game list one second later.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class DelayedRefreshCallback implements StorageListener {
    @Override public final void onStorageChanged() {
        this.activity.gameListView.postDelayed(new RefreshRunnable(this), 1000L);
    }
    final GameManagerActivity activity;
    DelayedRefreshCallback(GameManagerActivity activity) {
        this.activity = activity;
    }
}
