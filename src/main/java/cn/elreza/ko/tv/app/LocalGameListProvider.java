/*
 * Serves the local game catalogue to callers of GameListProvider. getGames turns GameManager
 * records into GameItem values. selectGame starts a chosen game on the application's current
 * activity.
 */
package cn.elreza.ko.tv.app;

import java.util.ArrayList;
import java.util.List;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.gpsocket.GameItem;
import cn.elreza.gpsocket.GameListProvider;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;

final class LocalGameListProvider implements GameListProvider {
    final KoTvApplication app;

    LocalGameListProvider(KoTvApplication app) {
        this.app = app;
    }

    @Override
    public final List<GameItem> getGames() {
        // Only games of these three type codes are listed, in the order GameManager returns them.
        Integer[] gameTypes = {5, 4, 2};
        List<GameInfo> localGameList = GameManager.getInstance().getGameInfos(gameTypes);
        List<GameItem> gameItems = new ArrayList<>();
        for (GameInfo info : localGameList) {
            GameItem item = new GameItem();
            item.id = info.getGameId();
            item.name = info.getChineseName();
            // Fields are mapped as they stand: the English name goes into address and the language
            // into description, so receivers must read them that way.
            item.address = info.getEnglishName();
            item.icon = info.getIconUrl();
            item.description = info.getLanguage();
            item.rating = info.getRate();
            gameItems.add(item);
        }
        return gameItems;
    }

    @Override
    public final void selectGame(int gameId) {
        cn.elreza.ko.gm.game.GameItem task = GameManager.getInstance().getGameById(gameId);
        // Without a current activity the call does nothing, and the emulator is not reset either.
        if (this.app.currentActivity != null) {
            // The emulator core is reset before the launch, so the chosen game does not start on
            // the previous core state.
            EmulatorCore.getInstance().reset();
            GamePrepareLauncher.launchGame(this.app.currentActivity, task, 8, null);
        }
    }
}
