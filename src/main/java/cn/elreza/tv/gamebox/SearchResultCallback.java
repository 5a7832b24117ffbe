/*
 * Handles the response for a game chosen from search results. A GameInfo with a positive id is
 * converted to a GameItem, and one of two screens is launched. Platform 7 goes to the game details
 * screen; any other platform goes to a download web page with primary and secondary URLs, plus a
 * click report. When the request ends, afterResponseEnd resets the result fragment's loading
 * state.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;

import java.lang.ref.WeakReference;

/**
 * 搜索匹配游戏结果回调
 */
final class SearchResultCallback extends SimpleRequestCallback {
    private WeakReference<SearchGameActivity> activityRef;
    public SearchResultCallback(SearchGameActivity activity) {
        activityRef = new WeakReference<SearchGameActivity>(activity);
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        SearchGameActivity activity = activityRef.get();
        // The activity is held weakly and the fragment may be gone or detached, so both are
        // checked before resetLoading.
        if (activity != null && activity.searchResultFragment != null && activity.searchResultFragment.isAdded()) {
            activity.searchResultFragment.resetLoading();
        }
    }

    @Override
    public final void onRequestError(int errCode, String errMsg) {
        super.onRequestError(errCode, errMsg);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }

    @Override
    public final void onResponseSucceed(Object data) {
        final Response response = (Response) data;
        SearchGameActivity activity = activityRef.get();
        // A missing GameInfo or an id of 0 or less launches nothing, e.g. id -1 is ignored.
        if (activity != null && response.data != null && ((GameInfo) response.data).getId() > 0) {
            GameItem gameItem = ((GameInfo) response.data).toGameItem();
            if (gameItem.getPlatform() == 7) {
                SearchGameActivity activityNow = activityRef.get();
                Intent intent = new Intent();
                intent.setClass(activityNow, GameDetailsActivity.class);
                intent.putExtra(LaunchExtras.rootKeyA, gameItem);
                // Both branches put 100000 under categoryIdKey and 6 under clickGameFromKey; only
                // this branch adds 10 under startGameFromKey.
                int resourcesId = 100000;
                intent.putExtra(LaunchExtras.categoryIdKey, resourcesId);
                intent.putExtra(LaunchExtras.clickGameFromKey, 6);
                intent.putExtra(LaunchExtras.startGameFromKey, 10);
                activityNow.launchActivity(intent);

            } else {

                Intent intent = new Intent(activity, DownLoadWebActivity.class);
                String gameUrl = ServerUrls.buildSearchUrl(gameItem);
                String spareUrl = ServerUrls.buildSecondarySearchUrl(gameItem);
                intent.putExtra(LaunchExtras.weburlKey, gameUrl);
                intent.putExtra(LaunchExtras.spareWeburlKey, spareUrl);
                intent.putExtra(LaunchExtras.rootKeyA, gameItem);
                intent.putExtra(LaunchExtras.categoryIdKey, 100000);
                intent.putExtra(LaunchExtras.clickGameFromKey, 6);
                activity.launchActivity(intent);
                // The click event carries 6, the game id, 100000 and 6 in its four values,
                // matching the extras put on the intent.
                StatsEvent clickEvent = new StatsEvent();
                clickEvent.firstValue = 6;
                clickEvent.secondValue = gameItem.getGameId();
                clickEvent.thirdValue = 100000;
                clickEvent.fourthValue = 6;
                StatReporter.reportDownloadClick(activity, clickEvent);
            }
        }
    }
}
