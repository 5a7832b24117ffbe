/*
 * Converts the special's game list from the API result into core GameInfo objects and passes them
 * to SpecialDetailsActivity through access$800. When GameManager already knows a game's id, the
 * game takes its status, task and control type from there; otherwise it gets fixed defaults. A
 * null result yields an empty list.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameInfo;

import java.util.ArrayList;
import java.util.List;

final class SpecialDetailsCallback extends DelegatingCallback {

    final SpecialDetailsActivity activity;

    SpecialDetailsCallback(SpecialDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {

        List<cn.elreza.ko.gm.model.GameInfo> games = new ArrayList<>();
        ApiResult result = (ApiResult) data;

        Logger logger = this.activity.logger;
        String dataJson = result != null ? result.dataJson : null;

        if (result != null) {

            GameInfo[] tvGames = (GameInfo[]) result.data;
            for (GameInfo info : tvGames) {

                cn.elreza.ko.gm.model.GameInfo gameInfo = info.toGame();

                // The lookup by id keeps download state on this screen in step with what the game
                // manager tracks.
                cn.elreza.ko.gm.model.GameInfo present = GameManager.getInstance().getGameById(gameInfo.getGameId());
                if (present != null) {
                    gameInfo.setStatus(present.getStatus());
                    gameInfo.setTask(present.getTask());
                    gameInfo.setControlType(present.getControlType());
                } else {
                    // 不处理游戏任务状态
                    gameInfo.setStatus(-1);
                    gameInfo.setTask((Task) null);
                    gameInfo.setControlType(0);
                }
                games.add(gameInfo);
            }
        }
        // Called for a null result too, with the empty list.
        SpecialDetailsActivity.access$800(this.activity, games);
    }
}
