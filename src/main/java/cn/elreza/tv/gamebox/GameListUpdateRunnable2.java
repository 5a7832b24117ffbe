/*
 * Posted to the UI thread by the loader to hand the filtered games to showGames on the loader's
 * activity.
 */
package cn.elreza.tv.gamebox;

import java.util.List;

final class GameListUpdateRunnable2 implements Runnable {

    final GameListLoader loader;

    private final List games;

    GameListUpdateRunnable2(GameListLoader loader, List games) {
        this.loader = loader;
        this.games = games;
    }

    @Override
    public final void run() {
        loader.activity.showGames(games);
    }
}
