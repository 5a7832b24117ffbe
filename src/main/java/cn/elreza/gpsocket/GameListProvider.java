package cn.elreza.gpsocket;

import java.util.List;

/**
 * Supplies the list of games and receives the index of the chosen game.
 */
public interface GameListProvider {

    List<GameItem> getGames();

    void selectGame(int index);

}
