/*
 * Receives download callbacks and mirrors them in the owning GameManagerActivity. Callbacks look
 * up each GameItem by task id or task key and pass changed items to updateVisibleGameItems, or
 * refresh the whole list. A download reaching 100 percent, or a batch containing a status 3 task,
 * re-sorts the activity's games with GameStatusComparator and sets a fresh GameListAdapter2 so the
 * new order shows.
 */
package cn.elreza.tv.gamebox;

import android.os.Handler;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class DownloadTaskListener implements DownloadListener2 {
    final GameManagerActivity activity;

    private DownloadTaskListener(final GameManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    DownloadTaskListener(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onDownloadFailed(final int taskId, final int connTimeout, final String failMsg) {
    }

    @Override
    public final void onDownloadProgress(final int taskId, final int downloadType, final long downloadedSize, final long totalSize, final String fileName) {
        final GameItem gameById = GameManager.getInstance().getGameById(taskId);
        if (gameById == null) {
            return;
        }
        // Gives the percentage of downloadedSize over totalSize. For example, 250 of 1000 gives 25.
        final int progress = totalSize > 0 ? (int) (100L * downloadedSize / totalSize + 0.5) : 0;
        // The rounded percentage is stored in the item's retry count field, one of the fields
        // GameListAdapter2.updateItem copies into a listed item.
        gameById.setRetryTimes(progress);
        this.activity.startArenaDownload(gameById);
        new StringBuilder(String.valueOf(gameById.getName())).append(" zip progress :").append(progress).append(" status :")
                .append(gameById.getDownloadType()).toString();
        // With totalSize 0 progress stays 0 and this never runs; 1000 of 1000 gives 100 and
        // triggers the resort and rebind.
        if (progress >= 100) {
            Collections.sort(this.activity.games, new GameStatusComparator(this.activity, (byte)0));
            this.activity.gameAdapter = new cn.elreza.tv.gamebox.GameListAdapter2(this.activity, this.activity, this.activity.games);
            this.activity.gameListView.setAdapter(this.activity.gameAdapter);
        }
    }

    @Override
    public final void onProgressChanged(final int taskId, final int status) {
        this.activity.refreshGameList();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskFinished(final int taskId) {
        final Task gameTask = GameManager.getInstance().getGameTask(taskId);
        // The game is found by the task's key, not by the id passed in.
        final GameItem gameById = GameManager.getInstance().getGameById(gameTask.getKey());
        final ArrayList<GameItem> list = new ArrayList<GameItem>();
        list.add(gameById);
        this.activity.updateVisibleGameItems(list);
    }

    @Override
    public final void onTaskStarted(final int taskId) {
        final GameItem gameById = GameManager.getInstance().getGameById(taskId);
        final ArrayList<GameItem> list = new ArrayList<GameItem>();
        list.add(gameById);
        this.activity.updateVisibleGameItems(list);
    }

    @Override
    public final void onTasksChanged(final List<Integer> list) {
        // A null or empty batch is ignored.
        if (list == null || list.isEmpty()) {
            return;
        }
        final ArrayList<GameItem> games = new ArrayList<GameItem>();
        // Acts as a flag so the sort and adapter rebuild happen once per batch, however many tasks
        // have status 3.
        int needsResort = 0;
        for (final Integer taskId : list) {
            final Task gameTask = GameManager.getInstance().getGameTask(taskId);
            // Ids with no task are skipped.
            if (gameTask != null) {
                final GameItem gameById = GameManager.getInstance().getGameById(gameTask.getKey());
                games.add(gameById);
                if (gameTask.getStatus() == 3) {
                    needsResort = 1;
                }
                if (gameTask.getStatus() == 4) {
                    // Each status 4 task posts its own refresh five seconds later, on a Handler
                    // bound to the calling thread's looper.
                    new Handler().postDelayed(new DelayedRefreshRunnable(this), 5000L);
                }
            }
        }
        this.activity.updateVisibleGameItems(games);
        if (needsResort != 0) {
            Collections.sort(this.activity.games, new GameStatusComparator(this.activity, (byte)0));
            this.activity.gameAdapter = new cn.elreza.tv.gamebox.GameListAdapter2(this.activity, this.activity, this.activity.games);
            this.activity.gameListView.setAdapter(this.activity.gameAdapter);
        }
    }
}
