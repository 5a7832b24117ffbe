/*
 * Callback interface for download events: start, per-task status and byte counts, failures with a
 * code and message, changes to the task list, and completion.
 */
package cn.elreza.ko.gm.download.listener;

import java.util.List;

public interface DownloadListener2 {

    void onStart();

    void onTaskStarted(int taskId);

    void onProgressChanged(int taskId, int status);

    void onDownloadProgress(int taskId, int downloadStatus, long downloadedSize, long totalSize, String fileName);

    void onDownloadFailed(int taskId, int failCode, String failMsg);

    void onTasksChanged(List<Integer> taskIds);

    void onTaskFinished(int taskId);
}
