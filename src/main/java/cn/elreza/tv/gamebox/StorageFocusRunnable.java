/*
 * Gives focus to the first storage item's layout. An empty list or a null layout leaves focus as
 * it is. requestFocusFromTouch also takes focus in touch mode.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.StorageSpaceItem;

final class StorageFocusRunnable implements Runnable {
	final StorageSpacesActivity activity;

	StorageFocusRunnable(StorageSpacesActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if(this.activity.storageSpaceItems.size() > 0) {
			StorageSpaceItem itemView = this.activity.storageSpaceItems.get(0);
			if(itemView.storageLayout != null) {
				itemView.storageLayout.setFocusable(true);
				itemView.storageLayout.setFocusableInTouchMode(true);
				itemView.storageLayout.requestFocus();
				itemView.storageLayout.requestFocusFromTouch();
			}
		}

	}
}
