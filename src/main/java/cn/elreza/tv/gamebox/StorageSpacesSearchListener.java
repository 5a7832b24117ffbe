/*
 * Passes a new root path to every StorageSpaceItem of StorageSpacesActivity so each item updates
 * its default-storage state; an empty item list makes this a no-op.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.storage.RootPathListener;
import cn.elreza.ko.tv.views.StorageSpaceItem;

final class StorageSpacesSearchListener implements RootPathListener {

    StorageSpacesSearchListener(StorageSpacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRootPathChanged(String path) {
        for (StorageSpaceItem storage : activity.storageSpaceItems) {
            storage.updateDefaultState(path);
        }
    }

    final StorageSpacesActivity activity;
}
