/*
 * Handles clicks and focus changes for rows of the games list. A click reads the game at the
 * clicked index from the adapter's list. It then either opens that game's details or starts it,
 * depending on the activity's categoryId and on whether native libraries are ready. Focus changes
 * only toggle the row view's selected state.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.view.View;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.GameItemView;

final class GameItemActionListener implements GameItemListener {

    final GamesShowActivity activity;

    GameItemActionListener(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        GameListAdapter3 adapter = activity.gameAdapter;
        GameItem gameInfo = null;
        // With no list attached, the game stays null and is still passed on to whichever action is
        // chosen.
        if (null != adapter.games) {
            gameInfo = adapter.games.get(index);
        }

        new StringBuilder("onItemClick ")
                .append(index)
                .append(" ")
                .append(gameInfo != null ? gameInfo.getLocalizedName(activity) : "null")
                .toString();

        // With a non-zero categoryId, a click opens the game details. Otherwise it launches the game,
        // first going through the library loading screen if native libraries are not ready yet.
        if (activity.categoryId != 0) {
            activity.startGameDetail(gameInfo);
        }
        else {
            //when in ready
            if (NativeLibManager.getInstance().isNativeLibsReady(activity)) {
                activity.startGame(gameInfo);
            }
            else {
                Intent intent = new Intent(activity, LoadingLibsProgressActivity.class);
                // The loading screen receives the game together with a start-from value of 1.
                intent.putExtra(LaunchExtras.rootKeyA, gameInfo);
                intent.putExtra(LaunchExtras.startGameFromKey, 1);
                activity.startActivityWithBlur(intent);
            }
        }
    }

    @Override
    public final void onItemFocusChange(View view, boolean hasFocus) {
        // The cast relies on every row view being a GameItemView, which is what the adapter
        // creates for each row.
        GameItemView itemView = (GameItemView) view;
        if (hasFocus) {
            itemView.setItemSelected(true);
        }
        else {
            itemView.setItemSelected(false);
        }
    }
}
