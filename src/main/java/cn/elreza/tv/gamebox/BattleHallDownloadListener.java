/*
 * Watches game download tasks for a BattleHallActivity and opens its novice guide once one
 * particular task reaches one particular state. It acts only on task-list changes and ignores
 * every other download event.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;

import java.util.List;

final class BattleHallDownloadListener implements DownloadListener2 {
    final BattleHallActivity activity;

    private BattleHallDownloadListener(BattleHallActivity activity) {
        this.activity = activity;
    }

    BattleHallDownloadListener(BattleHallActivity battleHallActivity, byte b) {
        this(battleHallActivity);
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
    public final void onDownloadProgress(int taskId, int progress, long downloadSize, long totalSize, String speed) {
    }

    @Override
    public final void onDownloadFailed(int taskId, int errorCode, String errorMsg) {
    }

    @Override
    public final void onTasksChanged(List<Integer> taskIdList) {
        // Null or empty lists are ignored. Otherwise each id is looked up in the GameManager
        // singleton, and ids it cannot find are skipped.
        if (taskIdList != null && !taskIdList.isEmpty()) {
            for (Integer taskId : taskIdList) {
                Task task = GameManager.getInstance().getGameTask(taskId.intValue());
                // Only a task with key 100011 and status 3 triggers the guide. The method returns
                // on the first match, so one notification shows the guide at most once.
                if (task != null && task.getKey() == 100011 && task.getStatus() == 3) {
                    this.activity.showNoviceGuide();
                    return;
                }
            }
        }
    }

    @Override
    public final void onTaskFinished(int taskId) {
    }
}
