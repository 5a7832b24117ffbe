/*
 * Keeps the activity's pendingState in step with the download of game 102724 by reacting to
 * task-list changes from GameManager. Each changed task id is resolved to its Task and then to the
 * GameItem keyed by task.getKey(), and ids or games that are not found are skipped. Every resolved
 * game gets its task attached, not only 102724.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.stats.StatReporter;

import java.util.List;

/**
 * Tracks download progress for one game and stores it as a percentage in the activity's
 * pendingState. The other callbacks do nothing.
 */
public final class ArenaDownloadListener implements cn.elreza.ko.gm.download.listener.DownloadListener2 {
    final KoCoreBaseActivity activity;
    
    public ArenaDownloadListener(KoCoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskStarted(int taskId) {
    }

    @Override
    public final void onProgressChanged(int taskId, int progress) {
    }

    @Override
    public final void onDownloadProgress(int progress, int total, long downloaded, long size, String title) {
    }

    @Override
    public final void onDownloadFailed(int errorCode, int reason, String message) {
    }

    @Override
    public final void onTasksChanged(List<Integer> taskIds) {
        for (int j = 0;j < taskIds.size();j++) {
            Task task = GameManager.getInstance().getGameTask(taskIds.get(j));
            if (task == null) {
                continue;
            }
            final GameItem gameItem = GameManager.getInstance().getGameById(task.getKey());
            if (gameItem == null) {
                continue;
            }
            gameItem.setTask(task);
            if (102724 == gameItem.getGameId()) {
                // Download type 2 sends a pause report on each change, and only type 1 updates the
                // percentage.
                if (gameItem.getDownloadType() == 2) {
                    StatReporter.reportAppPause();
                }
                if (task != null)
                    if (task.getStatus() != 3) {
                        if (gameItem.getDownloadType() == 1) {
                            final long downloadedSize = task.getDownloadedSize();
                            final long fileSize = task.getFileSize();
                            // A zero file size is skipped so there is no division by zero.
                            // Otherwise, 30 of 120 bytes gives (int)(100.0 * 30 / 120) = 25,
                            // truncated toward zero.
                            if (fileSize != 0L) {
                                activity.pendingState = ((int)(100.0D * downloadedSize / fileSize));
                            }
                        }
                    } else {
                        activity.pendingState = 0;
                    }
            }

        }
    }

    @Override
    public final void onTaskFinished(int taskId) {
    }
}
