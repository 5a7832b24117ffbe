package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the local game list off the main thread and passes the filtered list to the UI thread.
 */
final class GameListLoader extends Thread {

    final GamesShowActivity activity;

    GameListLoader(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameManager.getInstance().recycleGames(activity);
        Integer[] types = {
                5,
                4,
                2
        };
        List<GameItem> infos = GameManager.getInstance().getGamesByType(types);
        List<GameItem> filter = new ArrayList<>();
        for (GameItem game : infos) {
            // Excludes platform 7 entries with version code 1, and the single id 102724 when its
            // download type is 2.
            if (game.getPlatform() == 7 && game.getVersionCode() == 1) {
                continue;
            }

            if (game.getDownloadType() == 2 &&
                    game.getGameId() == 102724) {
                continue;
            }

            filter.add(game);
        }

        // A list of the same games (by id) in the same order is not re-shown; only the states of
        // its visible rows are refreshed.
        if (activity.games != null && activity.games.equals(filter)) {
            activity.hideLoading();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.updateNewGames(filter);
                }
            });
        }
        else {
            //update UI on main thread.
            activity.runOnUiThread(new GameListUpdateRunnable2(this, filter));
        }
    }
}
