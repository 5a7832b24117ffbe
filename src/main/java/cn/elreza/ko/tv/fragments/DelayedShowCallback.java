/*
 * Reacts to storage changes by posting a DelayedShowRunnable on the host fragment's root view,
 * which runs 1000 ms later.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.tv.storage.StorageListener;

final class DelayedShowCallback implements StorageListener {

    final SpecialGamesFragment host;

    DelayedShowCallback(SpecialGamesFragment host) {
        this.host = host;
    }

    @Override
    public final void onStorageChanged() {
        host.rootView.postDelayed(new DelayedShowRunnable(this), 1000L);
    }
}
