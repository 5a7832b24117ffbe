/*
 * Reloads the installed-games list of a MineFragment when the download tasks change. A batch of
 * task changes triggers a reload for each task that reports status 3. Any status change of a
 * single game reloads the list without checking the status. The remaining callbacks do nothing.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;

import java.util.List;

/**
 * 下载任务变化时，通知更新
 */
final class InstalledGamesTaskCallback implements TaskCallback {
    final MineFragment fragment;

    private InstalledGamesTaskCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only this package-visible constructor can be called from outside the class; the byte
     * argument is ignored and the private constructor does the work.
     */
    InstalledGamesTaskCallback(MineFragment fragment, byte b) {
        this(fragment);
    }

    /**
     * The engine, add, progress, remove and error callbacks are empty, so those events never
     * refresh the list.
     */
    @Override
    public final void onEngineReady() {
    }

    @Override
    public final void onTaskAdded(int gameId) {
    }

    @Override
    public final void onTaskUpdated(int gameId, int errorCode, long downloaded, long total, String url) {
    }

    @Override
    public final void onTasksChanged(List<Integer> gameIds) {
        // The installed count is reloaded once for each changed task whose status is 3. Several
        // such tasks in one batch start several reload threads.
        for (int gameId : gameIds) {
            Task task = GameManager.getInstance().getTaskByGameId(gameId);
            if (task != null && task.getStatus() == 3) {
                this.fragment.loadInstalledGames();
            }
        }
    }

    @Override
    public final void onTaskRemoved(int gameId) {
    }

    @Override
    public final void onTaskError(int gameId, int errorCode, String url) {
    }

    /**
     * Unlike onTasksChanged, no status is read here, so every status change of any game reloads
     * the list.
     */
    @Override
    public final void onTaskStatusChanged(int gameId, int status) {
        // 当状态改变时,更新游戏列表
        this.fragment.loadInstalledGames();
    }
}
