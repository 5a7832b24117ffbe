/*
 * When storage changes, posts a ReloadGamesRunnable on the games view to run one second later, and
 * that runnable calls the activity's applyBackground.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class GamesStorageListener implements StorageListener {
    final GamesShowActivity activity;

    GamesStorageListener(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    @Override
    public final void onStorageChanged() {
        activity.gamesRecyclerView.postDelayed(new ReloadGamesRunnable(this), 1000);
    }
}
