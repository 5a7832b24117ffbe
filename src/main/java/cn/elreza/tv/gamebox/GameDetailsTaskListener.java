/*
 * Passes download-task events from GameManager to a game details screen, acting mainly when an
 * event concerns the game that screen shows. Handlers look up the game or task by id and copy its
 * info into the activity with copyGameInfo. Most then call startArenaDownload and
 * updateTaskProgress so buttons and progress follow the new task state. Errors always show a toast
 * first, and engine-ready events are ignored.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.ToastUtil;

import java.util.List;

final class GameDetailsTaskListener implements TaskCallback {
    final GameDetailsActivity activity;

    GameDetailsTaskListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEngineReady() {
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        // The lookup result goes to copyGameInfo as returned, with no null check as in
        // onTaskStatusChanged.
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);
        if (activity.game.getGameId() == taskId) {
            this.activity.copyGameInfo(gameItem);
            // The same order recurs in every handler: copy the info first, then refresh the
            // buttons, then the progress.
            this.activity.startArenaDownload(this.activity.game);
            this.activity.updateTaskProgress(this.activity.game);
        }
    }

    @Override
    public final void onTaskStatusChanged(int taskId, int status) {
        // If no game matches, the task info is cleared only when the id is the displayed game.
        // Buttons and progress are refreshed in every case.
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);
        if (gameItem != null) {
            if (activity.game.getGameId() == taskId) {
                this.activity.copyGameInfo(gameItem);
            }
        } else if (activity.game.getGameId() == taskId) {
            this.activity.copyGameInfo(null);
        }
        this.activity.startArenaDownload(this.activity.game);
        this.activity.updateTaskProgress(this.activity.game);
    }

    @Override
    public final void onTaskUpdated(int taskId, int status, long totalSize, long doneSize, String message) {
        // The match is made on the looked-up game's id rather than directly on taskId.
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);
        // Updates for tasks that do not map to a known game are ignored.
        if (gameItem != null && activity.game.getGameId() == gameItem.getGameId()) {
            this.activity.copyGameInfo(gameItem);
            // Only this handler hands the raw sizes and message to the activity, through
            // onStatusChanged.
            this.activity.onStatusChanged(status, totalSize, doneSize, message);
            this.activity.updateTaskProgress(this.activity.game);
        }
    }

    @Override
    public final void onTaskError(int taskId, int status, String message) {
        // The toast appears for every failing task, even one that belongs to a game not on this
        // screen.
        ToastUtil.show(this.activity, message);
        if (activity.game.getGameId() == taskId) {
            this.activity.copyGameInfo(null);
            this.activity.startArenaDownload(this.activity.game);
            this.activity.updateTaskProgress(this.activity.game);
        }
    }

    @Override
    public final void onTasksChanged(List<Integer> taskIdList) {
        // Each entry is looked up as a game id; entries with no task, or whose task maps to no
        // game, are skipped.
        for (int i = 0; i < taskIdList.size(); i++) {
            Task task = GameManager.getInstance().getTaskByGameId(taskIdList.get(i));
            GameItem gameItem = task == null ? null : GameManager.getInstance().getGameById(task.getGameId());
            if (gameItem == null) {
                continue;
            }
            // The fresh task is attached to the shared GameItem even when that game is not the one
            // displayed.
            gameItem.setTask(task);
            if (activity.game.getGameId() == gameItem.getGameId()) {
                this.activity.copyGameInfo(gameItem);
                this.activity.startArenaDownload(gameItem);
                this.activity.updateTaskProgress(this.activity.game);
            }
        }
    }

    @Override
    public final void onTaskAdded(int taskId) {
        // Assumes both a task and a game exist for this id; otherwise getGameId or getGameId on
        // null throws.
        Task task = GameManager.getInstance().getTaskByGameId(taskId);
        GameItem gameItem = GameManager.getInstance().getGameById(task.getGameId());
        int gameId = gameItem.getGameId();
        if (this.activity.game.getGameId() == gameId) {
            this.activity.copyGameInfo(gameItem);
            this.activity.startArenaDownload(this.activity.game);
            this.activity.updateTaskProgress(this.activity.game);
        }
    }
}
