/*
 * Reacts to a storage change by posting the activity's focus runnable onto the games list, to run
 * one second later.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class DelayedPostCallback implements StorageListener {

    final GamesShowActivity activity;

    DelayedPostCallback(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStorageChanged() {
        activity.gamesRecyclerView.postDelayed(activity.focusRunnable, 1000L);
    }
}
