package cn.elreza.tv.gamebox;

import java.util.List;

/**
 * Lists the folder off the UI thread, then hands the files to the activity on the UI thread.
 */
final class FileBrowserLoadFilesRunnable implements Runnable {

    final FileBrowserActivity activity;
    private final String path;

    FileBrowserLoadFilesRunnable(FileBrowserActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        final List files = FileBrowserActivity.scanLocalAllFiles(path);
        activity.runOnUiThread(new LocalFilesLoadedRunnable(activity, files));
    }
}
