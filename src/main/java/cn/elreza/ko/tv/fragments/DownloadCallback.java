/*
 * Passes download task events on to a GamesFragment. For each event it looks up the GameInfo for
 * the game id through the GameManager singleton and hands it to the fragment. Four events (added,
 * removed, status changed, error) wrap one game in a new one-element list for updateGames.
 * onTaskUpdated passes a single game to updateGame, onTasksChanged sends a batch, and
 * onEngineReady does nothing. The callback keeps no state besides the fragment reference.
 */
package cn.elreza.ko.tv.fragments;

import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.model.GameInfo;

/**
 * 下载回调
 */
final class DownloadCallback implements TaskCallback {
    private DownloadCallback(GamesFragment gamesFragment) {
        fragment = gamesFragment;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    DownloadCallback(GamesFragment gamesFragment, byte unused) {
        this(gamesFragment);
    }


    @Override
    public final void onEngineReady() {

    }

    @Override
    public final void onTaskAdded(int gameId) {
        Task task = GameManager.getInstance().getTaskByGameId(gameId);
        // Events for ids with no task are dropped. The game is then looked up by the task's own
        // game id rather than the id passed in.
        if (task != null) {
            GameInfo game = GameManager.getInstance().findGame(task.getGameId());
            List<GameInfo> info = new ArrayList<>();
            info.add(game);
            fragment.updateGames(info);
        }
    }

    @Override
    public final void onTaskRemoved(int gameId) {
        // Unlike onTaskAdded, no task lookup is done here, so the game is refreshed even when no
        // task exists for it.
        GameInfo game = GameManager.getInstance().findGame(gameId);
        List<GameInfo> info = new ArrayList<>();
        info.add(game);
        fragment.updateGames(info);
    }

    @Override
    public final void onTaskStatusChanged(int gameId, int taskStatus) {
        GameInfo game = GameManager.getInstance().findGame(gameId);
        // For an unknown id, a placeholder holding only the id, a null task and status -1 is sent,
        // so the fragment still gets an update.
        if (game == null) {
            game = new GameInfo();
            game.setGameId(gameId);
            game.setTask(null);
            game.setStatus(-1);
        }
        List<GameInfo> info = new ArrayList<>();
        info.add(game);
        fragment.updateGames(info);
    }

    @Override
    public final void onTaskUpdated(int gameId, int zipStatus, long totalBytes, long doneBytes, String message) {
        GameInfo game = GameManager.getInstance().findGame(gameId);
        // Unknown games and non-positive totals are skipped, which also keeps the division below
        // from dividing by zero.
        if (game == null || totalBytes <= 0) {
            return;
        }
        // rounded percentage of the bytes done
        game.setControlType((int) (100L * doneBytes / totalBytes + 0.5));
        // Progress is stored in the game's control type, and the game goes to updateGame on its
        // own instead of in a list.
        fragment.updateGame(game);
    }

    @Override
    public final void onTaskError(int gameId, int errorCode, String errorText) {
        GameInfo game = GameManager.getInstance().findGame(gameId);
        // Same placeholder as in onTaskStatusChanged: the id, a null task and status -1.
        if (game == null) {
            game = new GameInfo();
            game.setGameId(gameId);
            game.setTask(null);
            game.setStatus(-1);
        }
        List<GameInfo> info = new ArrayList<>();
        info.add(game);
        fragment.updateGames(info);
    }

    @Override
    public final void onTasksChanged(List<Integer> idList) {
        // A null or empty list does nothing. Ids with no task are skipped, so the list sent may be
        // shorter than idList, or even empty.
        if (idList != null && !idList.isEmpty()) {
            List<GameInfo> gameList = new ArrayList<>();
            for (Integer gameId : idList) {
                Task task = GameManager.getInstance().getTaskByGameId(gameId.intValue());
                if (task != null) {
                    gameList.add(GameManager.getInstance().findGame(task.getGameId()));
                }
            }
            fragment.updateGames(gameList);
        }
    }
    /**
     * The fragment that every event is forwarded to.
     */
    final GamesFragment fragment;
}
