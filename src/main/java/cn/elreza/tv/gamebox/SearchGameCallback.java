/*
 * Network callback for a game search that hands results to SearchGameActivity, which it holds
 * weakly so a destroyed activity is skipped. On success the response data is passed on as a
 * SearchResult. On a request error or a failed response, an empty result is shown instead, so the
 * screen is updated on failure as well as success. The remaining hooks only defer to the base
 * class.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameListItem;
import cn.elreza.ko.tv.model.SearchResult;

import java.lang.ref.WeakReference;

/**
 * 搜索回调方法 不绑定Fragment,绑定Activity
 */
final class SearchGameCallback extends SimpleRequestCallback {
    private WeakReference<SearchGameActivity> activityRef;

    public SearchGameCallback(SearchGameActivity activity) {
        activityRef = new WeakReference<SearchGameActivity>(activity);
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
    }

    @Override
    public final void onLoading(long cur, long total) {
        super.onLoading(cur, total);
    }

    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
    }

    @Override
    public final void onRequestError(int errCode, String errMsg) {
        // The base handling runs first. The empty SearchResult then has a zero-length games array
        // and an empty keyword, the same form as a search with no matches.
        super.onRequestError(errCode, errMsg);
        SearchGameActivity activity = activityRef.get();
        if (activity != null) {
            SearchResult result = new SearchResult();
            result.games = new GameListItem[0];
            result.searchKeyword = "";
            activity.showSearchResult(result);
        }
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        SearchGameActivity activity = activityRef.get();
        if (activity != null) {
            SearchResult result = new SearchResult();
            result.games = new GameListItem[0];
            result.searchKeyword = "";
            activity.showSearchResult(result);
        }
    }

    @Override
    public final void onResponseSucceed(Object data) {
        final Response response = (Response) data;
        SearchGameActivity activity = activityRef.get();
        if (activity != null) {
            activity.showSearchResult((SearchResult) response.data);
        }
    }
}
