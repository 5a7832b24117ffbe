package cn.elreza.tv.gamebox;

import java.util.List;

/**
 * Runs on the UI thread and passes the listed files to onLocalFilesLoaded.
 */
final class LocalFilesLoadedRunnable implements Runnable {

    final FileBrowserActivity activity;
    final List files;

    LocalFilesLoadedRunnable(FileBrowserActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void run() {
        FileBrowserActivity.onLocalFilesLoaded(activity, files);
    }
}
