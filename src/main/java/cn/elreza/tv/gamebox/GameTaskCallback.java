/*
 * Relays download task events from the game manager to GamesShowActivity. When
 * GamesShowActivity.categoryId is non-zero, events become lists of GameItem for updateNewGames,
 * and progress updates go through updateAGame. When it is 0, only completed downloads matter, and
 * they trigger applyBackground. A game the manager does not know is sent as a placeholder item or
 * as null, depending on the event.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.List;

final class GameTaskCallback implements TaskCallback {
    final GamesShowActivity activity;

    private GameTaskCallback(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GameTaskCallback(GamesShowActivity gamesShowActivity, byte b) {
        this(gamesShowActivity);
    }

    @Override
    public final void onEngineReady() {
    }

    @Override
    public final void onTaskAdded(int taskId) {
        Task task;
        GameItem gameInfo;
        if (GamesShowActivity.categoryId != 0) {
            // The id is looked up as a game id on the task side, and the task's own game id then
            // fetches the game; if no task exists, nothing is sent.
            task = GameManager.getInstance().getTaskByGameId(taskId);
            if (task != null) {
                gameInfo = GameManager.getInstance().getGameById(task.getGameId());
                ArrayList arrayList = new ArrayList();
                arrayList.add(gameInfo);
                this.activity.updateNewGames(arrayList);
            }
        }
    }

    @Override
    public final void onTaskUpdated(int taskId, int status, long totalSize, long doneSize, String info) {
        GameItem gameInfo = GameManager.getInstance().getGameById(taskId);
        // A total of zero or less gives 0 and avoids dividing. Otherwise the long division happens
        // before 0.5 is added: 2 of 3 bytes gives 200/3 = 66, and 66.5 casts down to 66.
        int progress = totalSize > 0 ? (int) (100L * doneSize / totalSize + 0.5) : 0;
        if (GamesShowActivity.categoryId != 0) {
            if (gameInfo == null) {
                return;
            }
            // The progress percentage is stored in the game's retry-times field.
            gameInfo.setRetryTimes(progress);
            this.activity.updateAGame(gameInfo);
        } else if (progress >= 100) {
            this.activity.applyBackground();
        }
    }

    @Override
    public final void onTaskStatusChanged(int taskId, int status) {
        GameItem gameInfo;
        if (GamesShowActivity.categoryId != 0) {
            gameInfo = GameManager.getInstance().getGameById(taskId);
            if (gameInfo == null) {
                // An unknown game still produces an entry: a bare GameItem with this id, no task
                // and download type -1, so the activity receives an item for the id.
                gameInfo = new GameItem();
                gameInfo.setGameId(taskId);
                gameInfo.setTask(null);
                gameInfo.setDownloadType(-1);
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(gameInfo);
            this.activity.updateNewGames(arrayList);
        }
    }

    @Override
    public final void onTaskError(int taskId, int status, String errorMessage) {
        GameItem gameInfo;
        if (GamesShowActivity.categoryId != 0) {
            gameInfo = GameManager.getInstance().getGameById(taskId);
            if (gameInfo == null) {
                // Same placeholder as on a status change, so an error for an unknown game still
                // reaches updateNewGames.
                gameInfo = new GameItem();
                gameInfo.setGameId(taskId);
                gameInfo.setTask(null);
                gameInfo.setDownloadType(-1);
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(gameInfo);
            this.activity.updateNewGames(arrayList);
        }
    }

    @Override
    public final void onTasksChanged(List<Integer> taskids) {
        // A null or empty list does nothing, not even an empty update.
        if (taskids != null && !taskids.isEmpty()) {
            List filteredGames = new ArrayList();
            for (Integer intObj : taskids) {
                Task task = GameManager.getInstance().getTaskByGameId(intObj);
                if (task != null) {
                    GameItem gameInfo = GameManager.getInstance().getGameById(task.getGameId());
                    // A non-zero category gathers the game of every task that exists, including a
                    // null game the manager cannot find.
                    if (GamesShowActivity.categoryId != 0) {
                        filteredGames.add(gameInfo);
                        continue;
                    } else if (3 == task.getStatus() && gameInfo != null && 6 != gameInfo.getGameType()) {
                        this.activity.applyBackground();
                        return;
                    }
                }
            }
            this.activity.updateNewGames(filteredGames);
        }
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        GameItem gameInfo;
        if (GamesShowActivity.categoryId != 0) {
            // Unlike the status and error paths, no placeholder is made here, so a game the
            // manager no longer knows is sent as null.
            gameInfo = GameManager.getInstance().getGameById(taskId);
            ArrayList arrayList = new ArrayList();
            arrayList.add(gameInfo);
            this.activity.updateNewGames(arrayList);
        }
    }
}
