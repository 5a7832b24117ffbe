/*
 * Download listener that forwards events to the owning hall fragment only when they concern its
 * game. Failures, task changes and finishes are matched against owner.gameId and routed to the
 * fragment's hooks, while start and progress events are ignored.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.util.List;

/**
 * downLoad任务的回调
 *
 */
final class DownloadTaskCallback implements DownloadListener2 {
    //所属的Fragment
    final BattleHallFragment owner;

    DownloadTaskCallback(BattleHallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {

    }

    /**
     * 下载任务开始
     *
     * @param taskId 下载的ID
     */
    @Override
    public final void onTaskStarted(int taskId) {
        //检测到任务开启
    }

    /**
     * 执行进度的报告
     * 已经下载好的进度情况
     *
     */
    @Override
    public final void onProgressChanged(int progress, int state) {
        //执行进度的改变状态
    }

    @Override
    public final void onDownloadProgress(int taskId, int percent, long totalSize, long downloadedSize, String speed) {
        //下载实时进度
    }

    /**
     * 下载游戏发生失败的情况
     */
    @Override
    public final void onDownloadFailed(int taskId, int type, String msg) {
        // The incoming taskId is compared directly with the owner's game id.
        if (taskId == owner.gameId) {
            owner.onDownloadFailed();
        }
    }

    /**
     * 修改下载状态
     */
    @Override
    public final void onTasksChanged(List<Integer> tasks) {
        // A null or empty list is ignored. Each remaining id is resolved to its task, and only
        // tasks whose key equals the owner's game id trigger onTaskUpdated with the matching game
        // item.
        if (tasks != null && !tasks.isEmpty()) {
            for (Integer taskId : tasks) {
                //根据游戏状态拿到对应的对象
                Task task = GameManager.getInstance().getGameTask(taskId);
                if (task.getKey() == owner.gameId) {
                    //获取游戏的ID
                    int gameId = task.getKey();
                    //拿到具体游戏的item 对象
                    GameItem item = GameManager.getInstance().getGameById(gameId);

                    //不同游戏状态下的不同操作
                    owner.onTaskUpdated(item);
                }
            }
        }
    }

    /**
     * 下载任务完成
     */
    @Override
    public final void onTaskFinished(int taskId) {
        // The task's key is the game id that is compared against the owner, as in onTasksChanged.
        Task task = GameManager.getInstance().getGameTask(taskId);
        int gameId = task.getKey();

        if (gameId == owner.gameId) {
            GameItem item = GameManager.getInstance().getGameById(gameId);

            owner.onGameStatusUpdated(taskId, item);
        }
    }
}
