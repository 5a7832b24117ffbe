package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.View;

import cn.elreza.ko.download.StorageInfo;

/**
 * A storage row under the names the storage screen's focus and root-path listeners use: the
 * storage area takes the focus, and a new root path updates the default state.
 */
public class StorageSpaceItemView extends StorageSpaceItem {
    public View focusView;

    public StorageSpaceItemView(Context context, StorageInfo storage, String showMode) {
        super(context, storage, showMode);
        this.focusView = storageLayout;
    }

    public void setPath(String path) {
        updateDefaultState(path);
    }
}
