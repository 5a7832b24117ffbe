/*
 * Turns the special-details response into GameItem objects for
 * SpecialDetailsActivity.showSpecialGames. Each GameDetail is converted with toGame, then merged
 * with any GameManager game of the same id so download type, task and retry count reflect local
 * state; games with no local copy get the no-download state. afterResponseEnd hides the loading
 * indicator once the request ends.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameDetail;

import java.util.ArrayList;
import java.util.List;

final class SpecialDetailsRequestCallback extends SimpleRequestCallback {

    SpecialDetailsRequestCallback(SpecialDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        activity.hideLoading();
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response)result;
        String dataJson = response.dataJson;
        GameItem game = null;
        // 处理返回结果
        List<GameItem> gameItems = new ArrayList<GameItem>();
        if (response != null) {
            // The cast expects GameDetail[]; an empty array still reaches showSpecialGames as an
            // empty list.
            GameDetail[] gameDetails = (GameDetail[])response.data;
            // 下载状态更新
            for (GameDetail gameDetail : gameDetails) {
                game = gameDetail.toGame();
                // 获取本地的游戏
                GameItem localGame = GameManager.getInstance().getGameById(game.getGameId());
                // 如果本地不为空,则使用本地的任务,如果为空,则设置为无下载状态
                if (localGame != null) {
                    game.setDownloadType(localGame.getDownloadType());
                    game.setTask(localGame.getTask());
                    game.setRetryTimes(localGame.getRetryTimes());
                } else {
                    // 设置为无下载状态
                    game.setDownloadType(-1);
                    // The task and retries are cleared as well, so no download state from toGame
                    // carries over alongside the -1 type.
                    game.setTask(null);
                    game.setRetryTimes(0);
                }
                gameItems.add(game);
            }
        }
        // 显示游戏列表
        activity.showSpecialGames(gameItems);
    }

    final SpecialDetailsActivity activity;
}
