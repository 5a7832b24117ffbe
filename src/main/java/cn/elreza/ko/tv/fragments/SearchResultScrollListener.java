/*
 * Drives paging of search results. On each scroll callback it checks whether the selected row is
 * the last loaded one and the adapter's offset exceeds the loaded count. If both hold, it passes
 * the loaded count to searchActivity.setGamePadMode as the next request offset.
 */
package cn.elreza.ko.tv.fragments;

import android.widget.AbsListView;

final class SearchResultScrollListener implements AbsListView.OnScrollListener {
    final SearchResultFragment fragment;

    SearchResultScrollListener(SearchResultFragment searchResultFragment) {
        fragment = searchResultFragment;
    }

    /**
     * Scroll state changes are ignored; paging reacts only in onScroll.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        final int selection = fragment.listView.getSelectedItemPosition();
        final GameResultAdapter resultAdapter = (GameResultAdapter) view.getAdapter();
        if (selection == totalItemCount - 1) {//到达当前屏幕数据的最尾部
            // For example, 20 loaded rows with selection 19 and offset 50 pass 20, while an offset
            // of 20 or less fetches nothing.
            if (resultAdapter.offset > totalItemCount) {//还有分页数据，请求后续数据
                int requestOffset = totalItemCount;
                fragment.searchActivity.setGamePadMode(requestOffset);
                return;
            }
        }
    }
}
