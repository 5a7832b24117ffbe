package cn.elreza.tv.gamebox;

import java.io.File;

import cn.elreza.ko.tv.storage.StorageListener;

/**
 * Closes the browser when the storage holding its root path goes away.
 */
final class FileBrowserPathCheckCallback implements StorageListener {

    final FileBrowserActivity activity;

    FileBrowserPathCheckCallback(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStorageChanged() {
        if (activity.rootPath != null && !new File(activity.rootPath).exists()) {
            activity.finish();
        }
    }
}
