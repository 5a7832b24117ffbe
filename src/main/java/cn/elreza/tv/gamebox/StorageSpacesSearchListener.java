package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.listeners.OnRootPathChangedListener;
import cn.elreza.ko.tv.views.StorageSpaceItem;

final class StorageSpacesSearchListener implements OnRootPathChangedListener {

    StorageSpacesSearchListener(StorageSpacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRootPathChanged(String path) {
        // Every storage item re-evaluates its default state against the new root path.
        for (StorageSpaceItem storage : activity.storageSpaceItems) {
            storage.updateDefaultState(path);
        }
    }

    final StorageSpacesActivity activity;
}
