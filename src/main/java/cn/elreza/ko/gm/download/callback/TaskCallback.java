/*
 * Adapts DownloadListener2 events onto task-level callbacks. Implementers supply the seven
 * abstract task methods, and each default listener method forwards its event to one of them.
 * onTasksChanged receives no forwarded event.
 */
package cn.elreza.ko.gm.download.callback;

import cn.elreza.ko.gm.download.listener.DownloadListener2;

import java.util.List;

public interface TaskCallback extends DownloadListener2 {

	public void onEngineReady();
	
	public void onTaskRemoved(int gameId);
	
	public void onTaskError(int gameId, int errorCode, String url);
	
	public void onTasksChanged(List<Integer> changedTasks);
	
	public void onTaskAdded(int i);
	
	public void onTaskStatusChanged(int type, int gameId);
	
	public void onTaskUpdated(int gameId, int gameType, long fileSize, long downloadedSize, String userDate);
	
	// The service delivers DownloadListener2 events; each is passed to the matching callback here.
	default void onStart() { onEngineReady(); }

	default void onTaskStarted(int taskId) { onTaskAdded(taskId); }

	default void onProgressChanged(int taskId, int status) { onTaskStatusChanged(taskId, status); }

	/**
	 * Arguments are reordered: totalSize goes into the fileSize slot ahead of downloadedSize, so
	 * 40 of 100 bytes arrives as (100, 40).
	 */
	default void onDownloadProgress(int taskId, int downloadStatus, long downloadedSize, long totalSize, String fileName) {
		onTaskUpdated(taskId, downloadStatus, totalSize, downloadedSize, fileName);
	}

	default void onDownloadFailed(int taskId, int failCode, String failMsg) { onTaskError(taskId, failCode, failMsg); }

	/**
	 * A finished task is reported through onTaskRemoved.
	 */
	default void onTaskFinished(int taskId) { onTaskRemoved(taskId); }
}
