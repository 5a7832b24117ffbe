package cn.elreza.tv.gamebox;

import android.os.Handler;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the activity's game list in step with download events. Failure and start events are
 * ignored here.
 */
final class DownloadTaskListener implements DownloadListener2 {
    final GameManagerActivity activity;

    private DownloadTaskListener(final GameManagerActivity activity) {
        this.activity = activity;
    }

    DownloadTaskListener(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void onDownloadFailed(final int n, final int connTimeout, final String s) {
    }

    @Override
    public final void onDownloadProgress(final int n, final int downloadType, final long n2, final long n3, final String s) {
        final GameItem gameById = GameManager.getInstance().getGameById(n);
        if (gameById == null) {
            return;
        }
        // Gives the percentage of n2 (downloaded) over n3 (total). For example, 250 of 1000 gives 25.
        final int round = n3 > 0 ? (int) (100L * n2 / n3 + 0.5) : 0;
        // The percentage is stored in the retry-times field, which GameListAdapter2.updateItem
        // copies onto the listed item.
        gameById.setRetryTimes(round);
        this.activity.startArenaDownload(gameById);
        new StringBuilder(String.valueOf(gameById.getName())).append(" zip progress :").append(round).append(" status :")
                .append(gameById.getDownloadType()).toString();
        // A finished download changes the item's sort priority, so the list is re-sorted and the
        // adapter rebuilt.
        if (round >= 100) {
            Collections.sort(this.activity.games, new GameStatusComparator(this.activity, (byte)0));
            this.activity.gameAdapter = new cn.elreza.tv.gamebox.GameListAdapter2(this.activity, this.activity, this.activity.games);
            this.activity.gameListView.setAdapter(this.activity.gameAdapter);
        }
    }

    @Override
    public final void onProgressChanged(final int n, final int n2) {
        this.activity.refreshGameList();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskFinished(final int n) {
        final Task gameTask = GameManager.getInstance().getGameTask(n);
        // The task's key is the game id. onTaskStarted, by contrast, is given the game id
        // directly.
        final GameItem gameById = GameManager.getInstance().getGameById(gameTask.getKey());
        final ArrayList<GameItem> list = new ArrayList<GameItem>();
        list.add(gameById);
        this.activity.updateVisibleGameItems(list);
    }

    @Override
    public final void onTaskStarted(final int n) {
        final GameItem gameById = GameManager.getInstance().getGameById(n);
        final ArrayList<GameItem> list = new ArrayList<GameItem>();
        list.add(gameById);
        this.activity.updateVisibleGameItems(list);
    }

    @Override
    public final void onTasksChanged(final List<Integer> list) {
        // A null or empty change list leaves the view untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        final ArrayList<GameItem> list2 = new ArrayList<GameItem>();
        int n = 0;
        for (final Integer n2 : list) {
            final Task gameTask = GameManager.getInstance().getGameTask(n2);
            // Ids that no longer have a task are skipped.
            if (gameTask != null) {
                final GameItem gameById = GameManager.getInstance().getGameById(gameTask.getKey());
                list2.add(gameById);
                // Status 3 on any task triggers one re-sort after all items are updated.
                if (gameTask.getStatus() == 3) {
                    n = 1;
                }
                if (gameTask.getStatus() == 4) {
                    // Each task with status 4 schedules its own list refresh 5 seconds later. new
                    // Handler() binds to the calling thread's Looper, so that thread must have
                    // one.
                    new Handler().postDelayed(new DelayedRefreshRunnable(this), 5000L);
                }
            }
        }
        this.activity.updateVisibleGameItems(list2);
        if (n != 0) {
            Collections.sort(this.activity.games, new GameStatusComparator(this.activity, (byte)0));
            this.activity.gameAdapter = new cn.elreza.tv.gamebox.GameListAdapter2(this.activity, this.activity, this.activity.games);
            this.activity.gameListView.setAdapter(this.activity.gameAdapter);
        }
    }
}
