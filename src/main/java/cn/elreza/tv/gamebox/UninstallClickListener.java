/*
 * Click listener that removes one game from the game manager. Platform 7 games go through
 * ApkUtils.uninstallApk with the source name; other games are deleted through GameManager, dropped
 * from the activity's list, and the list is rebound with a new adapter, optionally followed by a
 * stats report.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.util.ApkUtils;

final class UninstallClickListener implements View.OnClickListener {
    final GameManagerActivity activity;
    private final GameItem game;
    private final boolean reportEnabled;

    UninstallClickListener(final GameManagerActivity activity, final GameItem game, final boolean reportEnabled) {
        this.activity = activity;
        this.game = game;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final void onClick(View v) {
        if(this.game.getPlatform() == 7) {

            ApkUtils.uninstallApk(this.activity, this.game.getSourceName());

        } else {

            GameManager.getInstance().deleteGame(this.game);
            this.activity.games.remove(this.game);
            this.activity.gameAdapter = new cn.elreza.tv.gamebox.GameListAdapter2(this.activity, this.activity, this.activity.games);
            this.activity.gameListView.setAdapter(this.activity.gameAdapter);
            // When the last game is gone, the empty view replaces the list and focus moves to the
            // home button, since the hidden list can no longer hold focus.
            if(this.activity.games.size() <= 0) {
                this.activity.emptyContainer.setVisibility(View.VISIBLE);
                this.activity.gameListView.setVisibility(View.GONE);
                this.activity.goHomeButton.requestFocus();
            }
            if(this.reportEnabled) {
                // Per-game preferences are keyed by prefix plus game id; for id 42 the key is
                // DOWNLOAD_RESUME_PREFIX followed by 42. Missing values default to 0 and 2.
                int isResume = PrefUtils.getInt(this.activity, PrefKeys.DOWNLOAD_RESUME_PREFIX.concat(String.valueOf(this.game.getGameId())), 0);
                int downloadType = PrefUtils.getInt(this.activity, PrefKeys.DOWNLOAD_TYPE_PREFIX.concat(String.valueOf(this.game.getGameId())), 2);
                StatsEvent statsEvent = new StatsEvent();
                statsEvent.firstValue = 9;
                statsEvent.secondValue = this.game.getGameId();
                statsEvent.thirdValue = isResume;
                statsEvent.fourthValue = downloadType;
                StatReporter.reportDownloadClick(this.activity.getApplicationContext(), statsEvent);
            }
        }
    }
}
