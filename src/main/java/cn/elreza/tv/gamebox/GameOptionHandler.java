/*
 * Dispatches option actions from a game row to GameManagerActivity by action id: installing the
 * package, showing a status toast, opening details, showing the action dialog, or launching the
 * game.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.tv.views.GameOptionListener;
import cn.elreza.ko.util.ApkUtils;

import java.io.File;

final class GameOptionHandler implements GameOptionListener {
    final GameManagerActivity activity;

    GameOptionHandler(final GameManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionAction(final GameItem gameItem, final int actionId) {
        // Ids outside 1 to 8 fall through here and do nothing.
        switch (actionId) {
            default:
                break;

            case 8: {
                // For example, save dir games and package name a.apk join as games/a.apk where the
                // separator is '/', and that path is handed to ApkUtils.install.
                final String apkPath = new StringBuffer(gameItem.getSaveDir()).append(File.separator).append(gameItem.getPackageName()).toString();
                ApkUtils.install(this.activity, apkPath);
                break;
            }

            case 5: {
                // Ids 5, 6 and 7 only show a toast and change nothing else.
                GameManagerActivity.showToastMessage(this.activity, R.string.ko_downloading);
                break;
            }

            case 6: {
                GameManagerActivity.showToastMessage(this.activity, R.string.ko_installing);
                break;
            }

            case 7: {
                GameManagerActivity.showToastMessage(this.activity, R.string.ko_wait_downloading);
                break;
            }

            case 4: {
                GameManagerActivity.openGameDetails(this.activity, gameItem);
                break;
            }

            case 2:
            // Options 1 and 2 share one handler, and actionId is passed so it can tell them apart.
            case 1: {
                GameManagerActivity.showGameActionDialog(this.activity, gameItem, actionId);
                break;
            }

            case 3:{
                // The launch always passes type 3, whatever the item's own state.
                GameLauncher.startGameWithType(this.activity, gameItem, 3);
                break;
            }
        }
    }
}
