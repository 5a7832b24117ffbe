/*
 * Storage listener that answers each storage change by posting a RetryRunnable on the game list
 * view, which refreshes the list one second later.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class DelayedRetryCallback implements StorageListener {
    final GameManagerActivity activity;

    DelayedRetryCallback(final GameManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStorageChanged() {
        this.activity.gameListView.postDelayed(new RetryRunnable(this), 1000L);
    }
}
