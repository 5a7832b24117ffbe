/*
 * Opens the details screen for a game picked in a SpecialGamesFragment, reading that fragment's
 * activity and specialId fields directly. With no network it only shows a toast. Otherwise it
 * builds an explicit intent that carries the game, the special's id and two fixed source values,
 * and starts it through the activity's blur transition. It then reports a click statistic when the
 * special id is nonzero.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.tv.views.GameSelectionListener;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.GameDetailsActivity;

final class GameClickListener implements GameSelectionListener {

    final SpecialGamesFragment fragment;

    GameClickListener(SpecialGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGameSelected(GameItem game) {
        // The network check runs before the null test on game, so an offline user sees the toast
        // even when game is null.
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(fragment.activity, R.string.ko_network_is_required_to_next_action);
            return;
        }
        if (game != null) {
            SpecialGamesFragment gameFragment = fragment;
            Intent intent = new Intent();
            intent.setClass(gameFragment.activity, GameDetailsActivity.class);
            intent.putExtra(LaunchExtras.rootKeyA, game);
            intent.putExtra(LaunchExtras.categoryIdKey, fragment.specialId);
            intent.putExtra(LaunchExtras.clickGameFromKey, 3);
            intent.putExtra(LaunchExtras.startGameFromKey, 6);
            fragment.activity.startActivityWithBlur(intent);
            // A zero specialId is what getInt returns when no "id" argument was put; in that case
            // no statistic is reported.
            if (gameFragment.specialId != 0) {
                StatsEvent event = new StatsEvent();
                event.firstValue = 5;
                event.secondValue = game.getGameId();
                event.thirdValue = gameFragment.specialId;
                event.fourthValue = 3;
                StatReporter.reportDownloadClick(gameFragment.activity, event);
            }
        }
    }

}
