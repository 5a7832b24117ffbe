package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.StorageSpaceItemView;

final class StorageFocusRunnable implements Runnable {
	final StorageSpacesActivity activity;

	StorageFocusRunnable(StorageSpacesActivity activity) {
		this.activity = activity;
	}

	/**
	 * Focuses only the first storage item. It does nothing when the list is empty or that item's
	 * focus view is null.
	 */
	public final void run() {
		if(this.activity.spaceViews.size() > 0) {
			StorageSpaceItemView itemView = (StorageSpaceItemView)this.activity.spaceViews.get(0);
			if(itemView.focusView != null) {
				// Focusable in touch mode must be set before requestFocusFromTouch can take focus.
				itemView.focusView.setFocusable(true);
				itemView.focusView.setFocusableInTouchMode(true);
				itemView.focusView.requestFocus();
				itemView.focusView.requestFocusFromTouch();
			}
		}

	}
}
