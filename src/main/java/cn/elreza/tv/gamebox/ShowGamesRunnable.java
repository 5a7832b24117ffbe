/*
 * Carries the game list built by LocalGamesLoader to the UI thread and passes it to that loader's
 * activity through showGames.
 */
package cn.elreza.tv.gamebox;

import java.util.List;

final class ShowGamesRunnable implements Runnable {
    final LocalGamesLoader loader;
    final List games;

    ShowGamesRunnable(LocalGamesLoader localGamesLoader, List list) {
        this.loader = localGamesLoader;
        this.games = list;
    }

    @Override
    public final void run() {
        this.loader.activity.showGames(this.games);
    }
}
