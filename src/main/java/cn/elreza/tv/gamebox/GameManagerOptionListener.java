/*
 * Maps action codes from a game row's options to what the manager screen does. Codes 1 and 2 open
 * the action dialog with that code. Code 3 passes the item to
 * GamePrepareLauncher.launchGameWithExtras with 3. Code 4 opens the dialog as code 1. Codes 5 to 7
 * show fixed toast messages, and other codes do nothing.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.storage.GamePrepareLauncher;
import cn.elreza.ko.tv.views.GameOptionListener;

final class GameManagerOptionListener implements GameOptionListener {
    final GameManagerActivity activity;

    GameManagerOptionListener(GameManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionAction(GameItem item, int action) {
        switch (action) {
            case 1:
            case 2:
                GameManagerActivity.showGameActionDialog(this.activity, item, action);
                break;
            case 3:
                GamePrepareLauncher.launchGameWithExtras(this.activity, item, 3);
                break;
            case 4:
                // Code 4 reuses the code-1 dialog rather than passing 4 through.
                GameManagerActivity.showGameActionDialog(this.activity, item, 1);
                break;
            case 5:
                GameManagerActivity.showToastMessage(this.activity, R.string.function_not_support_tip);
                break;
            case 6:
                GameManagerActivity.showToastMessage(this.activity, R.string.game_label_shared_tip1);
                break;
            case 7:
                GameManagerActivity.showToastMessage(this.activity, R.string.game_label_shared_tip);
                break;
            default:
                break;
        }
    }
}
