/*
 * Passes a new root path to every storage item's updateDefaultState, so each one can update its
 * default state.
 */
package cn.elreza.tv.gamebox;

import java.util.Iterator;

import cn.elreza.ko.tv.storage.RootPathListener;
import cn.elreza.ko.tv.views.StorageSpaceItem;

final class StorageTextListener implements RootPathListener {
	final StorageSpacesActivity activity;

	StorageTextListener(StorageSpacesActivity activity) {
		this.activity = activity;
	}

	public final void onRootPathChanged(String path) {
		Iterator iterator = this.activity.storageSpaceItems.iterator();

		while(iterator.hasNext()) {
			StorageSpaceItem itemView = (StorageSpaceItem)iterator.next();
			itemView.updateDefaultState(path);
		}

	}
}
