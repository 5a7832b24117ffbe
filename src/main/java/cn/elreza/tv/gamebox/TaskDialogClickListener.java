/*
 * Dialog click that hands the game's attached task to GameManager.addTask, closes the prompt
 * dialog, and reports a download-click stat record. The record uses event type 9, the game id as
 * its code, and the category id and click source read from prefs under keys suffixed with the game
 * id, which default to 0 and 2.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;
import cn.elreza.ko.tv.app.KoTvApplication;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.report.StatRecord;
import cn.elreza.ko.tv.report.StatsReporter;

final class TaskDialogClickListener implements View.OnClickListener {
    final GameDetailsActivity activity;
    final GameItem gameItem;

    final PromptDialog dialog;

    TaskDialogClickListener(GameDetailsActivity activity, GameItem gameItem, PromptDialog dialog) {
        this.activity = activity;
        this.gameItem = gameItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Assumes the game already carries its task; unlike GameRemoveClickListener, no lookup by
        // id is made here.
        Task task = gameItem.getTask();
        GameManager.getInstance().addTask(task);
        dialog.dismiss();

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
