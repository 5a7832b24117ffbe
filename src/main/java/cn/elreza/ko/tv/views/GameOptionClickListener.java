/*
 * Turns a click on a game row into a numeric option code and passes it, with the row's game, to
 * the row's option listener. The code depends on which view was clicked and on the game's download
 * type, and a code of zero is never reported.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.core.R;

final class GameOptionClickListener implements View.OnClickListener {
    final GameManagerItemView owner;

    private GameOptionClickListener(GameManagerItemView gameItemView) {
        owner = gameItemView;
    }

    GameOptionClickListener(GameManagerItemView gameItemView, byte b) {
        this(gameItemView);
    }

    @Override
    public final void onClick(View view) {
        int option = 0;
        int status = owner.game.getDownloadType();
        // Only the action button and the content container produce codes, so any other view id
        // leaves the option at 0.
        switch (view.getId()) {
            case R.id.btn_action:
                switch (status) {
                    case -1:
                    case 4:
                    case 5:
                        option = 1;
                        break;
                    case 0:
                    case 1:
                        option = 2;
                        break;
                    // With game type 6, status 2 on the action button produces no code, so the
                    // click is dropped.
                    case 2:
                        if (owner.game.getGameType() != 6) {
                            option = 6;
                        }
                        break;
                    case 3:
                        option = 6;
                        break;
                }
                break;
            case R.id.content_container:
                switch (status) {
                    case -1:
                        option = 7;
                        break;
                    case 0:
                        option = 7;
                        break;
                    case 1:
                        option = 5;
                        break;
                    case 2:
                        if (owner.game.getGameType() == 6)
                            option = 6;
                        else
                            option = 3;
                        break;
                    case 3:
                        option = 6;
                        break;
                    case 4:
                    case 5:
                        // Ids from 1 to 899999 give 4, and zero, negative or larger ids give 3.
                        // For example, id 1200 gives 4 and id 900000 gives 3.
                        if (owner.game.getGameId() > 0 && owner.game.getGameId() < 900000)
                            option = 4;
                        else
                            option = 3;
                        break;
                }
                break;
        }
        // Nothing is sent when no listener is registered.
        if (option != 0 && owner.optionListener != null) {
            owner.optionListener.onOptionAction(owner.game, option);
        }
    }
}
