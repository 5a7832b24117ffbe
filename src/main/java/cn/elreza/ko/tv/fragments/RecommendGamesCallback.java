/*
 * Handles the recommend-games response for RecommendGamesFragment. It casts the result to Response
 * and stores its data on the owner as a GameInfo[] cache that later resumes reuse. It binds the
 * array into the tiles only when the array is non-null.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameInfo;

/**
 * 推荐游戏请求回调
 */
final class RecommendGamesCallback extends SimpleRequestCallback {
    final RecommendGamesFragment owner;

    RecommendGamesCallback(RecommendGamesFragment recommendGamesFragment) {
        owner = recommendGamesFragment;
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        RecommendGamesFragment.LOGGER.d("recommendResponse = " + response.dataJson);

        if (response != null) {
            owner.recommendGames = (GameInfo[]) response.data;
            if (owner.recommendGames != null) {
                owner.bindRecommendGames(owner.recommendGames);
            }
        }
    }
}
