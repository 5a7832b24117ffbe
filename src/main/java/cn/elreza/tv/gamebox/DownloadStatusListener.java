/*
 * Receives download events from the game manager and turns each one into a refresh of the games
 * screen. With a non-zero categoryId, the affected games are looked up by id and passed to
 * updateNewGames or updateAGame. With categoryId 0, only a finished download or a task in status 3
 * calls applyBackground. When a game id no longer resolves, a placeholder item carrying just the
 * id and download type -1 is sent instead. The listener keeps no state of its own, and all shared
 * state lives on the activity.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.List;

final class DownloadStatusListener implements DownloadListener2 {

    final GamesShowActivity activity;

    DownloadStatusListener(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onTaskStarted(int gameId) {
        // Only category screens track per-game download state, so with categoryId 0 a task start
        // changes nothing.
        if (activity.categoryId != 0) {
            GameItem gameItem = GameManager.getInstance().getGameById(gameId);
            List newGames = new ArrayList();
            newGames.add(gameItem);
            activity.updateNewGames(newGames);
        }
    }

    @Override
    public final void onProgressChanged(final int taskId, final int percent) {
        if (activity.categoryId != 0) {
            final GameItem gameInfo = GameManager.getInstance().getGameById(taskId);
            if (gameInfo == null) {
                // recount game info come here.
                GameItem dummy = new GameItem();
                dummy.setGameId(taskId);
                dummy.setTask(null);
                // A null task and download type -1 are what the activity receives for a game id
                // the manager no longer resolves.
                dummy.setDownloadType(-1);
                List newGames = new ArrayList();
                newGames.add(dummy);
                activity.updateNewGames(newGames);
            }
            else {
                List newGames = new ArrayList();
                newGames.add(gameInfo);
                activity.updateNewGames(newGames);
            }
        }
    }

    @Override
    public final void onDownloadProgress(final int taskId, int processorType, long downloaded, long total, String md5) {
        final GameItem gameInfo = GameManager.getInstance().getGameById(taskId);
        // Percent done. The long division runs before 0.5 is added, so the cast gives the floor:
        // 199 of 200 bytes gives 19900/200 = 99, and 99.5 becomes 99. A total of 0 or less gives
        // 0, which avoids dividing by zero.
        int progress = total > 0 ? (int) (downloaded * 100L / total + 0.5D) : 0;
        if (activity.categoryId != 0) {
            if (gameInfo == null) {
                return;
            }
            // Platform 8 games that reach 100 percent move to download type 6, and the whole list
            // is redrawn rather than one row.
            if (progress >= 100 && (gameInfo.getPlatform() == 8)) {
                gameInfo.setDownloadType(6);
                int index = activity.games.indexOf(gameInfo);
                activity.games.set(index, gameInfo);
                activity.gameAdapter.notifyDataSetChanged();
            }
            // The progress percent is stored in the retry-times field, which findAndUpdate copies
            // into the listed item.
            gameInfo.setRetryTimes(progress);
            activity.updateAGame(gameInfo);
        }
        else {
            // With categoryId 0 there are no rows to refresh, so a completed download only
            // triggers applyBackground.
            if (progress >= 100) {
                activity.applyBackground();
            }
        }
    }

    @Override
    public final void onDownloadFailed(int taskId, int processorType, String url) {
        if (activity.categoryId != 0) {
            final GameItem gameInfo = GameManager.getInstance().getGameById(taskId);
            if (gameInfo == null) {
                // recount game info come here.
                GameItem dummy = new GameItem();
                dummy.setGameId(taskId);
                dummy.setTask(null);
                dummy.setDownloadType(-1);
                List newGames = new ArrayList();
                newGames.add(dummy);
                activity.updateNewGames(newGames);
            }
            else {
                List newGames = new ArrayList();
                newGames.add(gameInfo);
                activity.updateNewGames(newGames);
            }
        }
    }

    @Override
    public final void onTasksChanged(final List<Integer> keys) {
        // Null or empty key lists return without touching the list.
        if (keys == null || keys.isEmpty()) {
            return;
        }
        final List newGames = new ArrayList();
        for (Integer key : keys) {
            Task t = GameManager.getInstance().getGameTask(key);
            if (t != null) {
                int gid = t.getKey();
                GameItem currentGame = GameManager.getInstance().getGameById(gid);
                if (activity.categoryId != 0) {
                    // A platform 8 game in download type 2 is moved to type 3 before its row is
                    // refreshed.
                    if (currentGame != null && currentGame.getPlatform() == 8 && currentGame.getDownloadType() == 2) {
                        currentGame.setDownloadType(3);
                    }
                    newGames.add(currentGame);
                }
                else {
                    // With categoryId 0, the first task in status 3 whose game is not platform 6
                    // calls applyBackground and ends the method, so updateNewGames is skipped.
                    if (3 == t.getStatus() && (currentGame != null) && 6 != currentGame.getPlatform()) {
                        activity.applyBackground();
                        return;
                    }
                }
            }
        }
        // In category 0 nothing was added, so updateNewGames receives an empty list here.
        activity.updateNewGames(newGames);
    }

    @Override
    public final void onTaskFinished(final int taskId) {
        // The finished task is resolved to its game through the task key, and only that one row is
        // refreshed.
        if (activity.categoryId != 0) {
            Task t = GameManager.getInstance().getGameTask(taskId);
            if (t != null) {
                int key = t.getKey();
                GameItem currentGame = GameManager.getInstance().getGameById(key);
                List newGames = new ArrayList();
                newGames.add(currentGame);
                activity.updateNewGames(newGames);
            }
        }
    }
}
