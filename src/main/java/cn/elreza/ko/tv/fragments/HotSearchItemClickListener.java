/*
 * Treats a click on a hot keyword as a submitted search. It puts the keyword name into the
 * activity's search text and keyword, asks the activity for results, then reports the click with
 * the keyword's id and sort.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.tv.model.Keyword;
import cn.elreza.ko.tv.stats.StatReporter;

final class HotSearchItemClickListener implements AdapterView.OnItemClickListener {

    final HotSearchFragment fragment;

    private HotSearchItemClickListener(HotSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    HotSearchItemClickListener(HotSearchFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The keyword is read from the adapter's array by position, since every row id is 0.
        HotSearchAdapter adapter = (HotSearchAdapter) parent.getAdapter();
        Keyword keyword = adapter.items[position];
        //  用户点击热词，相当于提交搜索
        String searchText = keyword.name;
        // searchActivity is non-null only between the fragment's onAttach and onDetach.
        fragment.searchActivity.setSearchText(searchText);
        fragment.searchActivity.setKeyword(searchText);
        fragment.searchActivity.requestSearchResults(searchText);
        StatReporter.reportKeywordClick(fragment.getActivity(), keyword.id.getValue(), keyword.sort);
    }
}
