/*
 * Implements game search driven by an on-screen keyboard. Key presses accumulate into
 * keywordBuilder, which is echoed into the search box and sent as a paged search request. Replies
 * arrive through SearchGameCallback and are shown by showSearchResult. It switches between a
 * hot-search fragment and a search-result fragment in one transaction and drops replies whose
 * keyword no longer matches the current one. Opening a result first checks the local download
 * state through GameManager, then fetches the game's details and reports a click statistic. The
 * typed text survives recreation through the saved-instance bundle, and queued handler messages
 * are cancelled in onStop.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.fragments.HotSearchFragment;
import cn.elreza.ko.tv.fragments.SearchResultFragment;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.model.SearchResult;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ToastUtils;

public class SearchGameActivity extends KoCoreBaseActivity {
    @SuppressLint("unused")
    static final Logger logger = Logger.getLogger(SearchGameActivity.class);
    private HotSearchFragment hotSearchFragment;
    SearchResultFragment searchResultFragment;
    private FragmentManager fragmentManager;
    EditText searchBox;
    private View backSpaceButton;//退格键
    private View clearButton;//清空键
    private View spaceButton;//空格键
    /**
     * Keyword of the most recent first-page request, used to discard stale replies; setKeyword
     * stores null as an empty string.
     */
    private String keyword;//搜索关键字
    private View.OnClickListener keyClickListener = new SearchKeyClickListener(this);
    /**
     * Holds the text typed so far; whenever the keyword changes, the search box text is set from
     * this builder.
     */
    StringBuilder keywordBuilder = new StringBuilder();
    private SimpleRequestCallback<SearchResult> searchCallback;
    private Handler handler = new SearchGameHandler(this);


    /**
     * Copies the builder's text into the search box and sends a fresh search for it, starting at
     * result 0.
     */
    final void applyBackground() {
        // 触发搜索
        String mTempKeyword = keywordBuilder.toString();
        searchBox.setText(mTempKeyword);
        requestSearchResults(mTempKeyword);
    }

    /**
     * Hides the results and shows the hot searches in a single committed transaction.
     */
    final void showHotSearch() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(searchResultFragment);
        transaction.show(hotSearchFragment);
        transaction.commit();
    }

    /**
     * @param searchResult
     */
    final void showSearchResult(SearchResult searchResult) {
        // A null result shows the hot searches. Otherwise the reply is applied only when its
        // searchKeyword matches the current keyword. For example, typing "ab" and then "abc" sends
        // two requests; if the reply for "ab" arrives after the keyword has become "abc", nothing
        // changes. A reply that does not match leaves both fragments as they are.
        if (searchResult == null) {
            // search result is null, && then show hot search fragment
            fragmentManager.beginTransaction()
                    .hide(searchResultFragment)
                    .show(hotSearchFragment)
                    .commit();
        } else if (TextUtils.equals(searchResult.searchKeyword, keyword)) {
            // Read before the transaction is built, so that show is added only when the result
            // fragment is hidden.
            boolean isSearchResultShowed = searchResultFragment.isVisible();
            // not empty result, hide the hot search fragment && show the search result fragment
            int searchResultCount = searchResult.games.length;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!isSearchResultShowed) {
                transaction.show(searchResultFragment);
            }
            // With zero games, the hot-search fragment stays visible next to the empty result
            // list; otherwise it is hidden.
            if (searchResultCount == 0) {
                transaction.show(hotSearchFragment);
            } else {
                transaction.hide(hotSearchFragment);
            }
            transaction.commit();
            // The results are handed to the fragment after commit has been called on the
            // transaction.
            searchResultFragment.showResults(searchResult);
        }

    }

    /**
     * 删除关键字的最后一个字符
     */
    static void deleteLastKeywordChar(SearchGameActivity activity) {
        // Removes the last character and updates the box. If more than one character was present,
        // the shorter keyword is searched again: "abc" becomes "ab" and "ab" is requested.
        // Deleting the only character clears the keyword and falls back to hot searches through
        // showSearchResult(null), without a request for an empty string. An empty builder is left
        // untouched.
        int length = activity.keywordBuilder.length();
        if (length > 1) {
            StringBuilder builder = activity.keywordBuilder;
            length--;
            builder.deleteCharAt(length);
            activity.searchBox.setText(activity.keywordBuilder.toString());
            activity.applyBackground();
        } else if (length == 1) {
            StringBuilder builder = activity.keywordBuilder;
            length--;
            builder.deleteCharAt(length);
            activity.searchBox.setText(activity.keywordBuilder.toString());
            activity.setKeyword(null);
            activity.showSearchResult(null);
        }
    }

    /**
     * Forwards a reply to showSearchResult on the given activity.
     */
    static void onSearchResult(SearchGameActivity activity, SearchResult searchResult) {
        activity.showSearchResult(searchResult);
    }

    /**
     * 清空关键字并显示热门搜索
     */
    static void clearKeyword(SearchGameActivity activity) {
        // Deletes index 0 once per original character, which empties the builder in place. It then
        // resets the keyword and shows hot searches even if the builder was already empty.
        int length = activity.keywordBuilder.length();
        if (length > 0) {
            for (int index = 0; index < length; index++) {
                activity.keywordBuilder.deleteCharAt(0);
            }
            activity.searchBox.setText(activity.keywordBuilder.toString());
        }
        activity.setKeyword(null);
        activity.showHotSearch();
    }

    static void appendSpace(SearchGameActivity activity) {
        // The space is appended and shown, but no search is sent here.
        activity.keywordBuilder.append(' ');
        activity.searchBox.setText(activity.keywordBuilder.toString());
    }

    /**
     * @param keywords 索引关键字
     */
    public final void requestSearchResults(String keywords) {
        // Chinese systems query with "zh_cn", all others with "en_us".
        String langIso = I18NUtils.isChineseSystem(this) ? "zh_cn" : "en_us";
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ServerUrls.getServerConfig().searchBaseUrl);
        urlBuilder.append("/search_soorom.php?act=client_search&");
        urlBuilder.append("lang_iso=").append(langIso);
        // The keyword is recorded before the request goes out, so that showSearchResult compares
        // the reply against it.
        setKeyword(keywords);
        ApiRequest request = new ApiRequest(urlBuilder.toString(), (byte) 0);
        // Always asks for the first page of 15 results; setGamePadMode requests later pages.
        request.put("start", String.valueOf(0));
        request.put("len", String.valueOf(15));
        request.put("skeyword", keywords);
        request.put("version", String.valueOf(AppUtils.getVersionCode(getApplicationContext())));
        request.put("pid", String.valueOf(6));
        request(request, SearchResult.class, searchCallback);
    }

    /**
     * 设置关键字
     *
     * @param keywords
     */
    public final void setKeyword(String keywords) {
        // Null is stored as an empty string.
        this.keyword = keywords == null ? "" : keywords;
    }

    /**
     * 从开始index请求当前关键字的搜索结果
     *
     * @param startIndex
     */
    public final void setGamePadMode(int startIndex) {
        // Reuses the current keyword and the same request shape as requestSearchResults, varying
        // only start, for example 15 for the second page of 15 results. Unlike
        // requestSearchResults it leaves keyword unchanged, so later-page replies still pass the
        // keyword check in showSearchResult.
        String keywords = keyword;
        String langIso = I18NUtils.isChineseSystem(this) ? "zh_cn" : "en_us";
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ServerUrls.getServerConfig().searchBaseUrl);
        urlBuilder.append("/search_soorom.php?act=client_search&");
        urlBuilder.append("lang_iso=").append(langIso);
        ApiRequest request = new ApiRequest(urlBuilder.toString(), (byte) 0);
        request.put("start", String.valueOf(startIndex));
        request.put("len", String.valueOf(15));
        request.put("skeyword", keywords);
        request.put("version", String.valueOf(AppUtils.getVersionCode(getApplicationContext())));
        request.put("pid", String.valueOf(6));
        request(request, SearchResult.class, searchCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager and the callback are set first, since searches and their replies
        // use both.
        this.fragmentManager = getFragmentManager();
        this.searchCallback = new SearchGameCallback(this);
        setContentView(R.layout.ko_search_game_activity);
        searchBox = (EditText) findViewById(R.id.search_game_search_box_edittext);
        backSpaceButton = findViewById(R.id.search_game_back_space_button);
        spaceButton = findViewById(R.id.search_game_space_button);
        clearButton = findViewById(R.id.search_game_clear_button);
        backSpaceButton.setOnClickListener(keyClickListener);
        spaceButton.setOnClickListener(keyClickListener);
        clearButton.setOnClickListener(keyClickListener);
        // Both fragments come from the inflated layout, so they can only be looked up after
        // setContentView.
        this.searchResultFragment = (SearchResultFragment) fragmentManager.findFragmentById(R.id.search_game_result_fragment);
        this.hotSearchFragment = (HotSearchFragment) fragmentManager.findFragmentById(R.id.search_game_everyone_search_fragment);

        // Posts message 258 to the SearchGameHandler; onStop removes it if it has not been handled
        // yet.
        handler.sendEmptyMessage(258);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy; onStop, which runs before this, has
        // already emptied the handler queue.
        hotSearchFragment = null;
        searchResultFragment = null;
        searchCallback = null;
        handler = null;
    }


    /**
     * Click handler for the on-screen letter keys. The clicked view's text is appended and the
     * whole keyword is searched. Views that are not TextViews are ignored.
     */
    public void onKeybroadClick(View v) {
        if (v instanceof TextView) {
            String keywords = ((TextView) v).getText().toString();
            keywordBuilder.append(keywords);
            applyBackground();
        }
    }

    /**
     * @param position 游戏ID
     */
    public final void openGame(int position) {
        // Looks the id up in the local game store first. Download types 1, 3 and 2, 4, 5, 6 each
        // show the toast named in their case and return without a request. Any other type, or a
        // game that is not found locally, goes on to request its details.
        GameItem gameFromDatabase = GameManager.getInstance().getGameById(position);
        if (gameFromDatabase != null) {
            switch (gameFromDatabase.getDownloadType()) {
                case 1:
                    ToastUtils.showToast(this, R.string.ko_downloading);
                    return;
                case 2:
                case 4:
                case 5:
                case 6:
                    ToastUtils.showToast(this, R.string.ko_game_has_downloaded);
                    return;
                case 3:
                    ToastUtils.showToast(this, R.string.ko_unzipping);
                    return;
                default:
                    break;
            }
        }

        // The single-game request carries the id and the system type and is answered through
        // SearchResultCallback.
        ApiRequest request = new ApiRequest(ServerUrls.getServerConfig().apiBaseUrl, "tv", "game_single_game.fcg");
        request.put("id", String.valueOf(position));
        request.put("stype", String.valueOf(I18NUtils.getKoSystemType(this)));
        new KORequestWorker<GameInfo>().doRequest(getApplicationContext(), request, GameInfo.class, new SearchResultCallback(this));

        // A download-click statistic is reported after the request is started, with the game id as
        // secondValue.
        StatsEvent statsEvent = new StatsEvent();
        statsEvent.firstValue = 5;
        statsEvent.secondValue = position;
        statsEvent.thirdValue = 100000;
        statsEvent.fourthValue = 6;
        StatReporter.reportDownloadClick(this, statsEvent);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A saved non-empty text replaces the builder and the box and is searched again; a missing
        // or empty value changes nothing.
        if (savedInstanceState != null) {
            String keyword = savedInstanceState.getString("search_input");
            keyword = keyword == null ? "" : keyword;
            if (keyword != null && keyword.length() != 0) {
                setSearchText(keyword);
                applyBackground();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Saves the typed text rather than keyword, so the restored search matches what was on
            // screen, including a trailing space.
            outState.putString("search_input", keywordBuilder.toString());
        }
    }

    /**
     * @param openTo 搜索内容
     */
    public final void setSearchText(String openTo) {
        // Empties the builder by deleting index 0 once per character, then appends openTo. The box
        // is set from openTo, which now equals the builder's contents. No search is sent here.
        int keywordLength = keywordBuilder.length();
        if (keywordLength > 0) {
            for (int index = 0; index < keywordLength; index++) {
                keywordBuilder.deleteCharAt(0);
            }
        }
        keywordBuilder.append(openTo);
        searchBox.setText(openTo);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 取消队列中的任务
        handler.removeCallbacksAndMessages(null);
    }

}
