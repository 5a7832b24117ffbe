/*
 * Handles the reply to a game detail request made by GamePrepareActivity. A successful reply
 * copies the guide URL into the activity's current game. Failures log and show the operate_fail
 * toast with the number given at construction. Every request ends with
 * GamePrepareActivity.finishRequest, and the Object overload of onBusinessError casts to ApiResult
 * and reuses the typed handler.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameDetail;
import cn.elreza.ko.util.ToastUtil;

/**
 * 游戏详情刷新详细内容回调
 */
final class GameDetailCallback extends DelegatingCallback {

    /**
     * 持有GamePrepareActivity的引用
     */
    final GamePrepareActivity activity;


    /**
     * 游戏详情刷新详细内容回调
     * 参数
     * @param activity 游戏详情页面
     * @param context 上下文
     * @param errorToastArg 错误提示参数
     */
    public GameDetailCallback(GamePrepareActivity activity,Context context,final int errorToastArg) {
        this.activity = activity;
       this.errorToastArg =errorToastArg;
        this.context = context;
    }

    /**
     * 请求失败回调方法
     *
     * @param i   错误码
     * @param msg 回调信息
     */
    @Override
    public void onFailure(int i, String msg) {
        super.onFailure(i, msg);
        GamePrepareActivity.log.error("ErrorCode: " + i + ", msg: " + msg);

        // The number is passed as its string form inside an argument array here, while
        // onBusinessError passes the int itself.
        ToastUtil.show(this.context, R.string.operate_fail, new Object[]{"" + errorToastArg});
    }


    /**
     *
     * 请求成功回调方法
     * @param o 请求结果（ApiResult对象）
     */
    @Override
    public void onSuccess(Object o) {

        ApiResult responseResult = (ApiResult) o;
        // The reply's data is cast to GameDetail, and getGame may still return null, which the
        // check below handles.
        GameInfo game = ((GameDetail) responseResult.data).getGame();
        // The guide URL is copied only when both the reply's game and the activity's game exist;
        // otherwise the reply changes nothing.
        if (game != null && null != this.activity.game) {
            Logger logger = GamePrepareActivity.log;
            String message = "onResponseSucceed, GuideUrl: " + game.getGuideUrl();
            this.activity.game.setGuideUrl(game.getGuideUrl());
        }
    }

    /**
     *
     * 请求结束后回调
     *
     */
    @Override
    public void onFinish() {

        super.onFinish();
        // Runs after the success or failure handlers, so the activity closes out the request
        // whatever the outcome reported above.
        GamePrepareActivity.finishRequest(this.activity);
    }


    /**
     *业务错误回调
     * @param apiResult 请求结果
     */
    @Override
    public void onBusinessError(ApiResult apiResult) {

        super.onBusinessError(apiResult);
        GamePrepareActivity.log.error("onResponseFailure: " + apiResult.message);
        ToastUtil.show(this.context, R.string.operate_fail,errorToastArg);
    }

    /**
     *业务错误回调
     * @param o 请求结果（ApiResult对象）
     */
    @Override
    public void onBusinessError(Object o) {
        onBusinessError((ApiResult) o);
    }

    /**
     * Number formatted into the operate_fail toast on both failure paths.
     */
    private int errorToastArg;
    private Context context;
}
