package cn.elreza.ko.gm.download.callback;

import java.util.List;

/**
 * Receives download events from the engine. Most calls identify the task by its game id, not the
 * native task id.
 */
public interface TaskCallback {

	public void onEngineReady();
	
	public void onTaskRemoved(int gameId);
	
	public void onTaskError(int gameId, int errorCode, String url);
	
	public void onTasksChanged(List<Integer> changedTasks);
	
	public void onTaskAdded(int i);
	
	public void onTaskStatusChanged(int type, int gameId);
	
	public void onTaskUpdated(int gameId, int gameType, long fileSize, long downloadedSize, String userDate);
	
}
