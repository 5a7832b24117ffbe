/*
 * Click handler that takes a game off the manager list. If a task is found on the game or by its
 * id, it goes to GameManager.addTask; otherwise GameManager.deleteGame gets the game. Either way
 * the item leaves activity.games and the list view gets a fresh adapter. An emptied list switches
 * to the empty view, and when removeFiles is set a download-click stat record is reported.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;
import cn.elreza.ko.tv.app.KoTvApplication;
import cn.elreza.ko.tv.report.StatRecord;
import cn.elreza.ko.tv.report.StatsReporter;

final class GameRemoveClickListener implements View.OnClickListener {
    final GameManagerActivity activity;
    final GameItem gameItem;
    final boolean removeFiles;

    GameRemoveClickListener(GameManagerActivity activity, GameItem gameItem, boolean removeFiles) {
        this.activity = activity;
        this.gameItem = gameItem;
        this.removeFiles = removeFiles;
    }

    @Override
    public void onClick(View v) {
        Task task = gameItem.getTask();
        if (task == null) {
            // Falls back to a lookup by the game's id when no task is attached to the item.
            task = GameManager.getInstance().getTaskById(gameItem.getGameId());
        }
        if (task != null) {
            GameManager.getInstance().addTask(task);
        } else {
            GameManager.getInstance().deleteGame(gameItem);
        }

        activity.games.remove(gameItem);
        activity.gameAdapter = new GameListAdapter2(activity, activity, activity.games);
        activity.gameListView.setAdapter(activity.gameAdapter);
        // Focus moves to the go-home button because the list that held it is now hidden.
        if (activity.games.size() <= 0) {
            activity.emptyContainer.setVisibility(View.VISIBLE);
            activity.gameListView.setVisibility(View.GONE);
            activity.goHomeButton.requestFocus();

        }

        if(removeFiles) {
            // When nothing was saved for this game id, the category defaults to 0 and the click
            // source to 2.
            int gameCategories = SupportPrefs.getInt(activity, PrefKeys.downloadGameCateId + String.valueOf(gameItem.getGameId()), 0);
            int cateLocation = SupportPrefs.getInt(activity, PrefKeys.downloadGameClickFrom + String.valueOf(gameItem.getGameId()), 2);
            StatRecord record = new StatRecord();
            record.eventType = 9;
            record.code = gameItem.getGameId();
            record.status = gameCategories;
            record.count = cateLocation;
            StatsReporter.reportDownloadClick(KoTvApplication.getInstance(), record);
        }
    }
}
