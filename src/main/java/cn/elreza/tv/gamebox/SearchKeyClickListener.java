/*
 * Click handler shared by the search keyboard's backspace, clear and space buttons. It dispatches
 * on the clicked view's id to delete the last keyword character, clear the keyword or append a
 * space; clicks from other ids are ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;

final class SearchKeyClickListener implements View.OnClickListener {
    final SearchGameActivity activity;

    SearchKeyClickListener(SearchGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_game_back_space_button) {
            SearchGameActivity.deleteLastKeywordChar(activity);

        } else if (id == R.id.search_game_clear_button) {
            SearchGameActivity.clearKeyword(activity);

        } else if (id == R.id.search_game_space_button) {
            SearchGameActivity.appendSpace(activity);
        }
    }
}
