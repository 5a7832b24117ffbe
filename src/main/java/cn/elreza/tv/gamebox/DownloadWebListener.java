/*
 * Closes DownLoadWebActivity when a download task starts or finishes, and re-enables its download
 * button when a download fails; other download events are ignored. The activity is held through a
 * weak reference.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.download.listener.DownloadListener2;

import java.lang.ref.WeakReference;
import java.util.List;

final class DownloadWebListener implements DownloadListener2 {
    private WeakReference<DownLoadWebActivity> activityRef;

    public DownloadWebListener(DownLoadWebActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onTaskStarted(int taskId) {
        DownLoadWebActivity downLoadWebActivity = this.activityRef.get();
        downLoadWebActivity.finish();
    }

    @Override
    public final void onProgressChanged(int taskId, int priority) {
    }

    @Override
    public final void onDownloadProgress(int taskId, int progress, long downloadSize, long totalSize, String speed) {
    }

    @Override
    public final void onDownloadFailed(int taskId, int errorCode, String errorMsg) {
        DownLoadWebActivity downLoadWebActivity = this.activityRef.get();
        // Re-enabling the button lets the user request the download again.
        downLoadWebActivity.downloadButton.setEnabled(true);
    }

    @Override
    public final void onTasksChanged(List<Integer> list) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskFinished(int taskId) {
        DownLoadWebActivity downLoadWebActivity = this.activityRef.get();
        // The button is disabled before finishing so it cannot be pressed again while the activity
        // closes.
        downLoadWebActivity.downloadButton.setEnabled(false);
        downLoadWebActivity.finish();
    }
}
