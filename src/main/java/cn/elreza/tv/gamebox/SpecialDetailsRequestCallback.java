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
        // Loading is hidden after the base class ends the response, whatever the outcome was.
        super.afterResponseEnd();
        activity.hideLoading();
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response)result;
        String dataJson = response.dataJson;
        GameItem mGame = null;
        // 处理返回结果
        List<GameItem> gameItems = new ArrayList<GameItem>();
        if (response != null) {
            GameDetail[] gameDetails = (GameDetail[])response.data;
            // 下载状态更新
            for (GameDetail gameDetail : gameDetails) {
                // Each detail becomes one game item, kept in the order the server returned them.
                mGame = gameDetail.toGame();
                // 获取本地的游戏
                GameItem localGame = GameManager.getInstance().getGameById(mGame.getGameId());
                // 如果本地不为空,则使用本地的任务,如果为空,则设置为无下载状态
                if (localGame != null) {
                    mGame.setDownloadType(localGame.getDownloadType());
                    mGame.setTask(localGame.getTask());
                    mGame.setRetryTimes(localGame.getRetryTimes());
                } else {
                    // 设置为无下载状态
                    mGame.setDownloadType(-1);
                    mGame.setTask(null);
                    mGame.setRetryTimes(0);
                }
                gameItems.add(mGame);
            }
        }
        // 显示游戏列表
        activity.showSpecialGames(gameItems);
    }

    final SpecialDetailsActivity activity;
}
