/*
 * Fetches one game's details for a launch request. Both error paths log the error and show a
 * fail_to_launch_game toast with the game id. Success opens GameDetailsActivity only when the
 * launch action is VIEW_GAME. onFinish closes the startup screen through
 * StartupLoader.finishActivity.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.ko.core.R;

/**
 * 获取传入的游戏cid信息
 */
final class GameDetailsCallback extends DelegatingCallback {

    private Context context;

    /**
     * Set from the cid given to the constructor and used only as the argument of the failure
     * toasts.
     */
    private int gameId = 0;

    public GameDetailsCallback(Context context, int cid) {
        this.gameId = cid;
        this.context = context;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        // 获取游戏信息失败时提示用户
        StartupLoader.LOG.error("ErrorCode: " + errorCode + ", msg: " + errorMsg);
        // Here the id reaches the message as a string inside an Object array.
        ToastUtil.show(context, R.string.fail_to_launch_game, new Object[]{"" + gameId});
    }

    @Override
    public final void onSuccess(Object object) {
        ApiResult result = (ApiResult) object;
        // Expects result.data to hold a GameInfo; the details screen takes its GameItem.
        GameInfo gameModel = (GameInfo) result.data;
        GameItem gameInfo = gameModel.toGameItem();
        if ("ko.intent.action.VIEW_GAME".equals(StartupLoader.launchAction)) {
            // 通过 VIEW_GAME 动作启动时,直接进入游戏详情界面
            Intent targetIntent = new Intent(context, GameDetailsActivity.class);
            // The GameItem goes under PrefKeys.BASE_A_KEY, and CLICK_GAME_FROM is set to the fixed
            // value 4.
            targetIntent.putExtra(PrefKeys.BASE_A_KEY, gameInfo);
            targetIntent.putExtra(PrefKeys.CLICK_GAME_FROM, 4);
            context.startActivity(targetIntent);
        }
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        // Closes the startup screen when the request ends. For any launch action other than
        // VIEW_GAME, this is the only visible effect of a successful reply.
        StartupLoader.finishActivity(context);
    }

    @Override
    public final void onBusinessError(ApiResult result) {
        super.onBusinessError(result);
        StartupLoader.LOG.error("onResponseFailure: " + result.message);
        ToastUtil.show(context, R.string.fail_to_launch_game, gameId);
    }
}
