/*
 * Shows game search results for a SearchGameActivity, with a title giving the total hit count and
 * a panel for empty results. showResults replaces the list when start is 0 and appends a further
 * page when start is above 0. The loadingMore flag is package-visible for the scroll and click
 * listeners built with this fragment, and this class itself only ever clears it. When state is
 * saved, the selected row is stored only if the list has focus.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.model.GameListItem;
import cn.elreza.ko.tv.model.SearchResult;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.tv.gamebox.SearchGameActivity;

/**
 * @Description: SearchResultFragment
 */
public class SearchResultFragment extends BaseFragment{

    /**
     * Log对象
     */
    static final Logger logger11 = Logger.getLogger(SearchResultFragment.class);
    /**
     * Data items of this fragment
     */
    private GameResultAdapter adapter;
    private TextView titleText;
    ListView listView;
    private View noResultLayout;

    /**
     * 搜索Activity
     */
    SearchGameActivity searchActivity;

    /**
     * 列表项点击事件监听
     */
    private SearchResultItemClickListener itemClickListener = new SearchResultItemClickListener(SearchResultFragment.this);

    /**
     * 是否正在加载更多
     */
    boolean loadingMore;

    /**
     * Clears loadingMore; onResume does the same.
     */
    public final void resetLoading() {
        this.loadingMore = false;
    }

    /**
     * A null or empty games array shows the no-result panel and a count of 0, whatever total says.
     * Example: start 0, total 35 and 20 games replaces the adapter, selects row 0 and shows 35. A
     * later call with start 20 and 15 games selects row 19, then appends the 15. A negative start
     * changes no items but still notifies and updates the title.
     */
    public final void showResults(SearchResult data) {
        GameListItem[] games = data.games;
        if (games == null || games.length == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            titleText.setText(getString(R.string.ko_search_result, String.valueOf(0)));
        } else {
            noResultLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            if (data.start.getValue() == 0) {
                adapter.setItems(data.total.getValue(), data.games);
                listView.setSelection(0);
            } else if (data.start.getValue() > 0) {
                // The selection is set before appending, so lastIndex is the last row of the
                // previous page.
                int lastIndex = adapter.getCount() - 1;
                listView.setSelection(lastIndex);
                adapter.appendItems(data.games);
            }
            adapter.notifyDataSetChanged();
            titleText.setText(getString(R.string.ko_search_result, String.valueOf(data.total.getValue())));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The language flag is read once at attach time, and the adapter is created here before
        // onCreateView binds it.
        final boolean chinese = I18NUtils.isChineseSystem(activity);
        adapter = new GameResultAdapter(activity, R.layout.ko_search_game_result_item_layout, chinese);
        searchActivity = (SearchGameActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ko_search_game_result_layout, container);
        // Turns off automatic state saving for the root view itself; the list selection is saved
        // by hand in onSaveInstanceState.
        rootView.setSaveEnabled(false);

        titleText = (TextView) rootView.findViewById(R.id.search_game_result_title_tv);

        listView = (ListView) rootView.findViewById(R.id.search_game_result_listview);
        listView.setItemsCanFocus(true);   //设置列表项目可聚焦
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        noResultLayout = rootView.findViewById(R.id.search_game_no_result_layout);
        //添加滚动事件监听
        listView.setOnScrollListener(new SearchResultScrollListener(SearchResultFragment.this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Clears any load-more flag left set from before the pause.
        loadingMore = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Example: if the list is focused with row 4 selected, 4 is stored under
        // "listview_selected_index"; if it is unfocused, nothing is stored.
        if (outState != null) {
            final boolean focused = listView.isFocused();
            final int selectedIndex = listView.getSelectedItemPosition();
            if (focused) {
                //保存 ListView 的当前选中项位置
                outState.putInt("listview_selected_index", selectedIndex);
            }
        }
    }
}
