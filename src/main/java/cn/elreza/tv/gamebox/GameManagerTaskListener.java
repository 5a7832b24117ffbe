/*
 * Keeps the game manager list in step with download-task events. Removal, status change, addition
 * and batch changes look up the affected games and hand them to updateVisibleGameItems. Progress
 * updates store a percentage on the game and pass the game to startArenaDownload. When a download
 * reaches 100 percent, or a batch holds a task with status 3, the shared activity.games list is
 * re-sorted with GameStatusComparator and a new GameListAdapter2 is set on the list view. Errors
 * only show a toast.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GameManagerTaskListener implements TaskCallback {

    final GameManagerActivity activity;

    private GameManagerTaskListener(GameManagerActivity activity) {
        this.activity = activity;
    }

    GameManagerTaskListener(GameManagerActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public final void onEngineReady() {
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);
        List<GameItem> games = new ArrayList<GameItem>();
        games.add(gameItem);
        // A one-item list lets a single event take the same update path as a batch.
        activity.updateVisibleGameItems(games);
    }

    @Override
    public final void onTaskStatusChanged(int taskId, int status) {
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);
        List<GameItem> games = new ArrayList<GameItem>();
        games.add(gameItem);
        activity.updateVisibleGameItems(games);
    }

    @Override
    public final void onTaskUpdated(int taskId, int status, long totalSize, long doneSize, String message) {
        GameItem gameItem = GameManager.getInstance().getGameById(taskId);

        // doneSize * 100 / totalSize is long division and truncates before the 0.5 is added. For
        // example, 999 of 1000 gives 99, and 99.5 casts to 99. A totalSize of 0 gives 0.
        int percent = totalSize > 0 ? (int) ((0.5) + doneSize * 100 / totalSize) : 0;
        // The percentage is kept in the game's retry-times field and copied by
        // GameListAdapter2.updateItem.
        gameItem.setRetryTimes(percent);
        // Runs on every progress update, before the completion check.
        activity.startArenaDownload(gameItem);
        if (percent >= 100) {
            // Setting a new adapter instead of notifying the old one rebuilds all rows in the new
            // order.
            Collections.sort(activity.games, new GameStatusComparator(activity, (byte) 0));
            activity.gameAdapter = new GameListAdapter2(activity, activity, activity.games);
            activity.gameListView.setAdapter(activity.gameAdapter);
        }
    }

    @Override
    public final void onTaskError(int taskId, int status, String message) {
        ToastUtil.show(activity, message);
    }

    @Override
    public final void onTasksChanged(List<Integer> taskIds) {
        boolean refreshSort = false;
        // A null or empty list changes nothing.
        if (taskIds != null && !taskIds.isEmpty()) {
            List<GameItem> games = new ArrayList<GameItem>();
            for (Integer item : taskIds) {
                // Ids are looked up as game ids, and ids without a task are skipped.
                Task task = GameManager.getInstance().getTaskByGameId(item);
                if (task != null) {
                    GameItem gameItem = GameManager.getInstance().getGameById(task.getGameId());
                    games.add(gameItem);
                    // Any number of status-3 tasks leads to a single re-sort after the loop.
                    if (task.getStatus() == 3) {
                        refreshSort = true;
                    }
                }
            }

            activity.updateVisibleGameItems(games);
            if (refreshSort) {
                Collections.sort(activity.games, new GameStatusComparator(activity, (byte) 0));
                activity.gameAdapter = new GameListAdapter2(activity, activity, activity.games);
                activity.gameListView.setAdapter(activity.gameAdapter);
            }
        }
    }

    @Override
    public final void onTaskAdded(int taskId) {
        // Assumes a task exists for this id; a missing task throws on getGameId.
        Task task = GameManager.getInstance().getTaskByGameId(taskId);

        GameItem gameItem = GameManager.getInstance().getGameById(task.getGameId());
        List<GameItem> games = new ArrayList<GameItem>();
        games.add(gameItem);
        activity.updateVisibleGameItems(games);
    }
}
