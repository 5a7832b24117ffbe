/*
 * Handles the reply to the games list request for GamesShowActivity. A successful reply's GameInfo
 * array is stored on the activity as entries. Each entry is converted with toGame, given the
 * status, task and control type the game manager holds for that id, and the results are passed to
 * showGames. Transport failures and business failures both fall back to the activity's loadGames.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;

import java.util.ArrayList;
import java.util.List;

final class GamesListCallback extends DelegatingCallback {
    final GamesShowActivity activity;

    private GamesListCallback(GamesShowActivity gamesShowActivity) {
        this.activity = gamesShowActivity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GamesListCallback(GamesShowActivity gamesShowActivity, byte b) {
        this(gamesShowActivity);
    }

    @Override
    public final void onFailure(final int i, final String msg) {
        super.onFailure(i, msg);

        this.activity.loadGames();
    }

    @Override
    public final void onSuccess(final Object o) {
        ApiResult responseResult = (ApiResult) o;
        Logger logger = GamesShowActivity.log;
        String dataJson = responseResult.dataJson;
        List filterGames = new ArrayList();
        if (responseResult != null) {
            this.activity.entries = (cn.elreza.ko.tv.model.GameInfo[]) responseResult.data;
            // When data is null, the activity still gets showGames with an empty list.
            if (this.activity.entries != null) {
                for (cn.elreza.ko.tv.model.GameInfo gameInfo : this.activity.entries) {
                    GameInfo game = gameInfo.toGame();
                    GameInfo gmGame = GameManager.getInstance().getGameById(game.getGameId());

                    // A game the manager does not know keeps the values toGame produced.
                    if (gmGame != null) {
                        game.setStatus(gmGame.getStatus());
                        game.setTask(gmGame.getTask());
                        game.setControlType(gmGame.getControlType());
                    }
                    filterGames.add(game);
                }
            }
        }
        this.activity.showGames(filterGames);
    }

    @Override
    public final void onBusinessError(ApiResult apiResult) {
        super.onBusinessError(apiResult);
        this.activity.loadGames();
    }

    @Override
    public final void onBusinessError(Object o) {
        // Casts to ApiResult and uses the typed overload, so both overloads end in the same
        // loadGames fallback.
        onBusinessError((ApiResult) o);
    }
}
