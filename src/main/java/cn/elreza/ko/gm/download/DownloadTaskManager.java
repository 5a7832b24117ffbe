/*
 * A singleton that turns game IDs into calls on the GameManager singleton. Cancelling stops the
 * game's task. Deleting first looks the task up and then deletes it. The class keeps no state of
 * its own.
 */
package cn.elreza.ko.gm.download;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;

/**
 * 以游戏ID操作下载任务
 */
public class DownloadTaskManager {

    private static final DownloadTaskManager instance = new DownloadTaskManager();

    private DownloadTaskManager() {
    }

    public static DownloadTaskManager getInstance() {
        return instance;
    }

    /**
     * 停止游戏的下载任务
     */
    public final void cancelDownload(int gameId) {
        GameManager.getInstance().stopGameTask(gameId);
    }

    /**
     * 删除游戏的下载任务和已下载的文件
     */
    public final void deleteDownload(int gameId) {
        Task task = GameManager.getInstance().getGameTask(gameId);
        // When the game has no task, nothing happens.
        if (task != null) {
            GameManager.getInstance().deleteTask(task);
        }
    }
}
