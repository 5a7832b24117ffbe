/*
 * Refreshes the activity when storage changes. While the activity is paused, pendingRefresh stays
 * true so the refresh can be done later.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.StorageListener;

final class StorageCallback implements StorageListener {
	final StorageSpacesActivity activity;

	StorageCallback(StorageSpacesActivity activity) {
		this.activity = activity;
	}

	public final void onStorageChanged() {
		this.activity.pendingRefresh = true;
		if(!this.activity.paused) {
			this.activity.updateGamePadCount();
			this.activity.pendingRefresh = false;
		}

	}
}
