/*
 * Opens the game behind a clicked search-result row, but ignores clicks while the fragment is
 * loading more results.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;
import android.widget.AdapterView;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final SearchResultFragment fragment;

    SearchResultItemClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        if (fragment.loadingMore) {
            return;
        }
        GameResultAdapter adapter = (GameResultAdapter) parent.getAdapter();
        // The position indexes the adapter's items array directly, so the array and the list rows
        // must stay in step.
        int gameId = adapter.items[position].id.getValue();
        fragment.searchActivity.openGame(gameId);
    }
}
