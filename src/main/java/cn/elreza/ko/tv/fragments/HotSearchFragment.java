/*
 * Shows a list of hot search keywords inside a search activity. On attach it creates the adapter
 * and a weakly held response callback. On view creation it fills the list with keywords parsed
 * from a string-array resource, and on each resume it requests the Chinese or English keyword list
 * from the server, which the callback then swaps in. Row clicks go through
 * HotSearchItemClickListener to the host, so the host must be a SearchGameActivity.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.model.Keyword;
import cn.elreza.ko.tv.model.KeywordResult;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.tv.gamebox.SearchGameActivity;

/**
 * @Description: EveryoneSearchFragment
 */
public class HotSearchFragment extends BaseFragment {

    /*
     * Log对象
     */
    private static final Logger logger10 = Logger.getLogger(HotSearchFragment.class);

    /*
     * Data items of this fragment
     */
    HotSearchAdapter adapter;

    /**
     * Set in onAttach and cleared in onDetach; the click listener calls into it.
     */
    SearchGameActivity searchActivity;

    private ListView listView;

    private SimpleRequestCallback<KeywordResult> responseCallback;

    /**
     * 列表项点击事件监听
     */
    private HotSearchItemClickListener itemClickListener = new HotSearchItemClickListener(HotSearchFragment.this, (byte) 0);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The adapter is created before onCreateView, so it already exists when the list is bound
        // and when onViewCreated fills it.
        adapter = new HotSearchAdapter(activity, R.layout.ko_search_game_everyone_search_item_layout);
        // The cast throws ClassCastException if the host activity is not a SearchGameActivity.
        searchActivity = (SearchGameActivity) activity;
        this.responseCallback = new HotSearchCallback(HotSearchFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.ko_search_game_everyone_search_layout, container, false);

        listView = (ListView) view.findViewById(R.id.search_game_everyone_search_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view reference is dropped; the adapter and its items survive until the view is
        // recreated.
        listView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        searchActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isChinese = I18NUtils.isChineseSystem(getActivity());
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(ServerUrls.getServerConfig().baseUrl);
        // A Chinese system requests the zh_cn keyword file and every other language requests the
        // en_us file, both under the configured base URL.
        if (isChinese) {
            requestUrl.append("/json_cache/client_index_zh_cn.js");
        } else {
            requestUrl.append("/json_cache/client_index_en_us.js");
        }
        ApiRequest request = new ApiRequest(requestUrl.toString(), (byte) 0);
        // The request is sent on every resume, so returning to the screen reloads the server
        // keywords.
        requestInActivity(request, KeywordResult.class, responseCallback, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KeywordResult keywordResult = null;
        super.onViewCreated(view, savedInstanceState);
        // Each entry has the form id|name|sort and is split on a literal bar, which is escaped
        // because split takes a regex. For example, "12|puzzle|3" gives id 12, name "puzzle" and
        // sort 3. An entry with fewer than three fields throws ArrayIndexOutOfBoundsException, and
        // a non-numeric id or sort throws NumberFormatException.
        String[] keywords = getResources().getStringArray(R.array.ko_every_one_serach);

        if (keywords != null) {
            final int len = keywords.length;
            keywordResult = new KeywordResult();
            keywordResult.keywords = new Keyword[len];
            final Keyword[] items = keywordResult.keywords;
            keywordResult.total = len;
            for (int i = 0; i < len; i++) {
                String[] keyword = keywords[i].split("\\|");
                Keyword item = new Keyword();
                item.id = new KOInteger(Integer.parseInt(keyword[0]));
                item.name = keyword[1];
                item.sort = Integer.parseInt(keyword[2]);
                items[i] = item;
            }
        }

        // onViewCreated runs before onResume, so these bundled keywords show until the server
        // response replaces them.
        adapter.setItems(keywordResult.keywords);
        adapter.notifyDataSetChanged();
    }
}
