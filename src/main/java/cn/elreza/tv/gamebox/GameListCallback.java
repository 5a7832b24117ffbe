/*
 * Turns the game list request's result into games for the activity. Errors and failed responses
 * show a null list. On success, the response data is stored as the activity's categories and the
 * manager's games are recycled. Each detail then becomes a GameItem, taking the download type,
 * task and retry times of the manager's existing game with the same id.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameDetail;

import java.util.ArrayList;
import java.util.List;

final class GameListCallback extends SimpleRequestCallback {

    final GamesShowActivity activity;

    GameListCallback(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int requestCode, String errorMsg) {
        super.onRequestError(requestCode, errorMsg);
        List<GameItem> defaultLoading = null;
        // On any failure showGames gets null, unlike the empty list produced by a success with no
        // categories.
        activity.showGames(defaultLoading);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        List<GameItem> defaultLoading = null;
        activity.showGames(defaultLoading);
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        String dataJson = response.dataJson;
        List<GameItem> gameItems = new ArrayList<GameItem>();
        if (response != null) {
            activity.categories = (GameDetail[]) response.data;
            if (activity.categories != null) {
                GameManager.getInstance().recycleGames(activity);
                for (GameDetail gameDetail : activity.categories) {
                    GameItem game = gameDetail.toGame();
                    GameItem oldGame = GameManager.getInstance().getGameById(game.getGameId());
                    // Copying the old state keeps a running or finished download visible after the
                    // list is reloaded.
                    if (oldGame != null) {
                        game.setDownloadType(oldGame.getDownloadType());
                        game.setTask(oldGame.getTask());
                        game.setRetryTimes(oldGame.getRetryTimes());
                    }
                    // platform 7 games are only listed with version code 0
                    if (game.getPlatform() == 7) {
                        if (game.getVersionCode() == 0) {
                            gameItems.add(game);
                        }
                    }
                    else {
                        gameItems.add(game);
                    }
                }
            }
        }
        // The list is shown even when categories is null, in which case it is empty.
        activity.showGames(gameItems);
    }
}
