/*
 * Success handler for the newest-games request: keeps the GameBrief array on NewGameFragment and
 * binds it when it is non-null.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameBrief;

/**
 * 最新游戏数据回调
 */
final class NewGameLoadCallback extends DelegatingCallback {
    final NewGameFragment fragment;

    NewGameLoadCallback(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object object) {
        ApiResult result = (ApiResult) object;
        String dataJson = result.dataJson;
        if (result != null) {
            // Stored before binding, so the fragment field holds the latest result even when it is
            // null.
            this.fragment.games = (GameBrief[]) result.data;
            if (this.fragment.games != null) {
                this.fragment.bindGames(this.fragment.games);
            }
        }
    }
}
