/*
 * Loads locally known games off the UI thread. It asks the game manager for games with status 5, 4
 * or 2, drops those with status 2 and type 6, and passes the list to showGames on the UI thread
 * through ShowGamesRunnable.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.GameInfo;

import java.util.ArrayList;
import java.util.List;

final class LocalGamesLoader extends Thread {
    final GamesShowActivity activity;

    LocalGamesLoader(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    @Override
    public final void run() {
        List<GameInfo> gameInfos;
        List filteredGames;
        Integer[] status = new Integer[]{5, 4, 2};
        gameInfos = GameManager.getInstance().getGameInfos(status);
        filteredGames = new ArrayList();
        for (GameInfo gameInfo : gameInfos) {
            // 跳过状态为2且类型为6的游戏
            if (gameInfo == null || 2 != gameInfo.getStatus() || 6 != gameInfo.getGameType() ) {
                filteredGames.add(gameInfo);
            }
        }
        // 显示游戏
        this.activity.runOnUiThread(new ShowGamesRunnable(this, filteredGames));
    }
}
