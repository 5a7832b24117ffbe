package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.dialogs.FileOptionListener;

/**
 * Options of the file menu: the first opens the selected entry, the second deletes it.
 */
final class FileBrowserDialogCallback implements FileOptionListener {

    final FileBrowserActivity activity;

    FileBrowserDialogCallback(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstOption() {
        FileBrowserActivity.openSelectedItem(activity);
    }

    @Override
    public final void onSecondOption() {
        FileBrowserActivity.deleteSelectedItem(activity);
    }
}
