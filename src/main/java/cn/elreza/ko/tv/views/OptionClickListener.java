/*
 * Turns a click on a game row or its option button into a numeric action code, chosen from the
 * clicked view's id and the bound game's download type and platform, and passes it with the game
 * to the item view's GameOptionListener. One instance is shared by both views of a
 * GameManagerItemView.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

import cn.elreza.ko.core.R;

/**
 * This represent a Option click listener.
 *
 */
final class OptionClickListener implements View.OnClickListener {

    /** Option View */
    final GameManagerItemView itemView;

    OptionClickListener(GameManagerItemView view) {
        this.itemView = view;
    }

    /**
     * Action starts at 1 and keeps that value for button clicks on types -1, 4 and 5, and on type
     * 2 outside platforms 7 and 8; any type not listed, or any other view id, gives 0 and nothing
     * is reported. Example: a row click on type 2 gives 6 for platform 6, 8 for platform 7, and 3
     * otherwise.
     */
    @Override
    public final void onClick(View v) {
        // Maps the clicked view and the game's download state to an action code; 0 means no action.
        int action = 1;
        int downloadType = itemView.game.getDownloadType();
        int id = v.getId();
        if (id == R.id.game_manager_item_bt_option) {
            switch (downloadType) {
                case -1:
                case 4:
                case 5:
                    break;
                case 0:
                case 1:
                    action = 2;
                    break;
                case 2: {
                    itemView.game.getPlatform();
                    if (itemView.game.getPlatform() == 7 || itemView.game.getPlatform() == 8) {
                        action = 8;
                    }
                    break;
                }
                case 3:
                case 6:
                    action = 6;
                    break;
                default:
                    action = 0;
                    break;
            }
        } else if (id == R.id.game_manager_item_rl_game) {
            switch (downloadType) {
                case -1:
                case 0:
                    action = 7;
                    break;
                case 1:
                    action = 5;
                    break;
                case 2: {
                    if (itemView.game.getPlatform() != 6) {
                        if (itemView.game.getPlatform() == 7 || itemView.game.getPlatform() == 8) {
                            action = 8;
                        } else {
                            action = 3;
                        }
                    } else {
                        action = 6;
                    }
                    break;
                }
                case 3:
                case 6:
                    action = 6;
                    break;
                case 4:
                case 5: {
                    // Ids above 0 and below 900000 give action 4; zero, negative and larger ids
                    // give 3.
                    if (itemView.game.getGameId() > 0 && itemView.game.getGameId() < 900000) {
                        action = 4;
                    } else {
                        action = 3;
                    }
                    break;
                }
                default:
                    action = 0;
                    break;
            }
        } else {
            action = 0;
        }
        if (action != 0 && itemView.optionListener != null) {
            itemView.optionListener.onOptionAction(itemView.game, action);
        }
    }
}
