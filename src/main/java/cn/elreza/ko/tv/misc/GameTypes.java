/*
 * Classifies games by the download type that GameManager reports for them.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;

public final class GameTypes {
    private static final Logger log = Logger.getLogger(GameTypes.class);

    private GameTypes() {

    }

    /**
     * Download types 2, 4 and 5 count as supported; an unknown game id gives -1 and is therefore
     * unsupported.
     */
    public static boolean isSupportedType(int gameId) {
        switch (getGameType(gameId)) {
            case 2:
            case 4:
            case 5:
                return true;
            default:
                return false;
        }
    }


    /**
     * Returns -1 when GameManager has no item for the id.
     */
    public static final int getGameType(int gameId) {
        GameItem game = GameManager.getInstance().getGameById(gameId);
        return game == null ? -1 : game.getDownloadType();
    }
}
