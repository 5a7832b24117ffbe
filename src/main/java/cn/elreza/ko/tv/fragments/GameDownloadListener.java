/*
 * Passes download-manager callbacks to a SpecialGamesFragment so its tiles follow download state.
 * Each callback looks the game up in GameManager by id and hands it to the fragment: a one-item
 * list goes to updateGames, while the byte-progress callback uses updateGame. Both copy task,
 * download type and retry count onto the matching entry and refresh its tile. When GameManager no
 * longer knows the id, two callbacks send a placeholder with no task and download type -1, which
 * resets that entry.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.List;

final class GameDownloadListener implements DownloadListener2 {

    final SpecialGamesFragment fragment;

    GameDownloadListener(SpecialGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskStarted(int gameId) {
        // There is no null check here: an unknown id puts null into the list, updateGames skips
        // null items, and nothing is refreshed.
        GameItem gameItem = GameManager.getInstance().getGameById(gameId);
        List<GameItem> results = new ArrayList<GameItem>();
        results.add(gameItem);
        fragment.updateGames(results);
    }

    @Override
    public final void onProgressChanged(int gameId, int progress) {
        GameItem gameItem = GameManager.getInstance().getGameById(gameId);
        if (gameItem == null) {
            // The placeholder carries only the id, a null task and download type -1, and these
            // values are copied onto whichever entry indexOfGame matches.
            gameItem = new GameItem();
            gameItem.setGameId(gameId);
            gameItem.setTask((Task) null);
            gameItem.setDownloadType(-1);
        }
        List<GameItem> results = new ArrayList<GameItem>();
        results.add(gameItem);
        fragment.updateGames(results);
    }

    @Override
    public final void onDownloadProgress(int gameId, int progress, long completeSize, long
            totalSize, String url) {
        GameItem gameItem = GameManager.getInstance().getGameById(gameId);
        if (gameItem == null) {
            return;
        }
        // Example: 300 of 1000 bytes gives 100*300/1000 = 30. A zero or negative totalSize gives 0
        // rather than dividing by zero.
        final int per = totalSize > 0 ? (int) (100 * completeSize / totalSize + 0.5) : 0;
        // The percentage is stored in the retry-times field, which indexOfGame then copies onto
        // the fragment's own entry.
        gameItem.setRetryTimes(per);
        fragment.updateGame(gameItem);
    }

    @Override
    public final void onDownloadFailed(int gameId, int statusCode, String errorMessage) {
        GameItem gameItem = GameManager.getInstance().getGameById(gameId);
        if (gameItem == null) {
            gameItem = new GameItem();
            gameItem.setGameId(gameId);
            gameItem.setTask((Task) null);
            gameItem.setDownloadType(-1);
        }
        List<GameItem> results = new ArrayList<GameItem>();
        results.add(gameItem);
        fragment.updateGames(results);
    }

    @Override
    public final void onTasksChanged(List<Integer> gameIds) {
        // A null or empty id list is ignored, so no empty update is sent.
        if (gameIds == null || gameIds.isEmpty()) {
            return;
        }
        List<GameItem> results = new ArrayList<GameItem>();
        for (Integer gameId : gameIds) {
            Task task = GameManager.getInstance().getGameTask(gameId.intValue());
            if (task != null) {
                // The game is fetched by the task's key rather than by the id passed in; ids
                // without a task are left out of the update.
                final int gid = task.getKey();
                final GameItem item = GameManager.getInstance().getGameById(gid);
                results.add(item);
            }
        }
        fragment.updateGames(results);
    }

    @Override
    public final void onTaskFinished(int gameId) {
        // Only a game that still has a task is refreshed; when getGameTask returns null nothing
        // happens.
        Task task = GameManager.getInstance().getGameTask(gameId);
        if (task != null) {
            final int gid = task.getKey();
            final GameItem item = GameManager.getInstance().getGameById(gid);
            List<GameItem> results = new ArrayList<GameItem>();
            results.add(item);
            fragment.updateGames(results);
        }
    }

}
