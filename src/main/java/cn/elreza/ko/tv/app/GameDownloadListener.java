/*
 * Receives download-manager events for games and turns them into side effects on the core
 * application: toasts, APK installs, file moves, storage refreshes and download statistics.
 * onStart schedules delayed work on the application's handler, while progress and task-change
 * callbacks look up the GameItem or Task through the GameManager singleton and branch on status
 * codes 3 and 4. State shared with the application is gameCache and startCount, which
 * onTasksChanged and onTaskFinished clear for finished tasks. Game id 102724 is excluded from APK
 * installs and from several toasts.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.core.DownloadErrorMessages;
import cn.elreza.ko.gm.download.listener.DownloadListener;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.support.config.PrefKeys;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.stats.StatsEvent;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

final class GameDownloadListener implements DownloadListener {
    final KoCoreApplicationImpl coreApp;

    private GameDownloadListener(KoCoreApplicationImpl coreApp) {
        this.coreApp = coreApp;
    }

    /**
     * The byte parameter only selects this package-visible constructor; its value is ignored.
     */
    GameDownloadListener(KoCoreApplicationImpl coreApp, byte unused) {
        this(coreApp);
    }

    @Override
    public final void onStart() {
        // The cleanup check runs 10000 ms after start and the upgrade check 30000 ms after; temp
        // files are cleared right away between the two posts.
        this.coreApp.handler.postDelayed(new GameCleanupTask(this), 10000L);
        this.coreApp.clearDownloadTempFiles();
        this.coreApp.handler.postDelayed(new ScheduledCheckTask(this), 30000L);
        // Sends what 0 at once; if the handler is a MainHandler, what 0 makes GameManager recycle
        // games.
        this.coreApp.handler.sendEmptyMessage(0);
    }

    @Override
    public final void onTaskStarted(int gameId) {
    }

    @Override
    public final void onProgressChanged(int i, int progress) {
        // Storage info is refreshed on every progress callback, whatever the task or the progress
        // value.
        StorageManager.getInstance().refresh();
    }

    @Override
    public final void onDownloadProgress(int taskId, int status, long loadedSize, long totalSize, String savePath) {
        // For status 3 or 4, taskId is expected to resolve to a GameItem, as the branches below
        // read item directly.
        GameItem item = GameManager.getInstance().getGameById(taskId);
        if (status == 3) {
            // Platform 6 only shows the finish-install toast; platform 8 installs the APK and then
            // moves the source file into the shared obb directory.
            if (6 == item.getPlatform()) {
                ToastUtils.showToast(this.coreApp.getAppContext(), R.string.ko_finish_game_install, new Object[]{item.getLocalizedName(this.coreApp.getAppContext())});
            } else if (8 == item.getPlatform()) {
                // The APK path is saveDir + separator + packageName, e.g. saveDir /sdcard/ko and
                // package a.b give /sdcard/ko/a.b.
                String apkfile = new StringBuffer(item.getSaveDir()).append(File.separator).append(item.getPackageName()).toString();
                new StringBuilder("install file path :").append(apkfile);
                if (102724 != taskId) {
                    item.getSourceName();
                    this.coreApp.installApk(apkfile);
                }
                // The file to move is the ROM path for the platform plus "/" plus the source name;
                // it keeps its name and goes under the SD card's Android/obb directory.
                String oobmpath = EmulatorPathManager.getInstance(this.coreApp.getAppContext()).getRomPath(this.coreApp.getAppContext(), item.getPlatform());
                String oldFilePath = new StringBuilder(String.valueOf(oobmpath)).append("/").append(item.getSourceName()).toString();
                new StringBuilder("old file :").append(oldFilePath);
                File oldFile = new File(oldFilePath);
                String sdcardstr = FileSystemUtils.getSDCardPath(this.coreApp.getAppContext());
                String OBBPath = new StringBuilder(String.valueOf(sdcardstr)).append("/Android/obb/").toString();
                File OBBdev = new File(OBBPath);
                // mkdir creates only the last directory level, so this relies on the SD card's
                // Android directory already existing.
                if (!OBBdev.exists()) {
                    OBBdev.mkdir();
                }
                File newFile = new File(new StringBuilder(String.valueOf(OBBPath)).append(oldFile.getName()).toString());
                new StringBuilder("newFile path :").append(newFile.getPath());
                // Clearing the target first means renameTo never has to replace an existing file.
                if (newFile.exists()) {
                    newFile.delete();
                }
                // The source is deleted below only if the move succeeded.
                boolean reslut = oldFile.renameTo(newFile);
                new StringBuilder("move file is done ").append(reslut);
                File sourceFile = new File(oldFilePath);
                if (reslut && sourceFile.exists()) {
                    sourceFile.delete();
                }
            }
        }
        // Status 4 shows the install-failure toast for every task id, including 102724.
        if (status == 4) {
            ToastUtils.showToast(this.coreApp.application, R.string.ko_install_game_fail, new Object[]{item.getLocalizedName(this.coreApp.application)});
        }
        // Storage is refreshed for status 3 and 4 only, after any file move above has finished.
        if (status == 3 || status == 4) {
            StorageManager.getInstance().refresh();
        }
    }

    @Override
    public final void onDownloadFailed(int i, int errorId, String errorMsg) {
        // The message is the localized text for errorId; when errorMsg is non-empty, errorId is
        // appended in parentheses, e.g. the text followed by "(5)", while errorMsg itself is never
        // shown.
        StringBuffer msg = new StringBuffer();
        msg.append(DownloadErrorMessages.getErrorMessage(this.coreApp.getAppContext(), errorId));
        if (!TextUtils.isEmpty(errorMsg)) {
            msg.append("(").append(errorId).append(")");
        }
        if (102724 != i) {
            ToastUtils.showToast(this.coreApp.getAppContext(), msg.toString());
        }
    }

    @Override
    public final void onTasksChanged(List<Integer> list) {
        // Set when any listed task has status 3, so storage is refreshed once after the loop
        // rather than once per task.
        boolean startupdatetime = false;
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            Task task = GameManager.getInstance().getGameTask(it.next().intValue());
            // Ids whose task can no longer be found are skipped.
            if (task == null) {
                continue;
            }
            if (task.getStatus() == 3) {
                GameItem gameItem = GameManager.getInstance().getGameById(task.getKey());
                // Download types 2 and 4 get the finish-download toast, except game 102724.
                if (gameItem != null && (gameItem.getDownloadType() == 2 || gameItem.getDownloadType() == 4) && 102724 != gameItem.getGameId()) {
                    ToastUtils.showToast(this.coreApp.application, R.string.ko_finish_game_download, new Object[]{gameItem.getLocalizedName(this.coreApp.application)});
                    // A platform 7 APK is installed automatically only while isAppVisible()
                    // returns false.
                    if (gameItem.getPlatform() == 7) {
                        if (!KoCoreApplicationImpl.isAppVisible()) {
                            String apkfile = new StringBuffer(gameItem.getSaveDir()).append(File.separator).append(gameItem.getPackageName()).toString();
                            if (102724 != task.getKey()) {
                                gameItem.getSourceName();
                                this.coreApp.installApk(apkfile);
                            }
                        }
                    }
                    // If the finished task is the one in startCount, its cache entry is dropped
                    // and startCount is reset to 0, which LibraryDownloadListener reads as no
                    // pending start game.
                    if (this.coreApp.startCount == task.getKey()) {
                        this.coreApp.gameCache.remove(Integer.valueOf(this.coreApp.startCount));
                        this.coreApp.startCount = 0;
                    }
                }
                // Download type 4 on platform 6, 7 or 8 also gets a finish-install toast, so such
                // a game shows both toasts.
                if (gameItem != null && (gameItem.getPlatform() == 7 || gameItem.getPlatform() == 6 || gameItem.getPlatform() == 8) && gameItem.getDownloadType() == 4 && 102724 != gameItem.getGameId()) {
                    ToastUtils.showToast(this.coreApp.application, R.string.ko_finish_game_install, new Object[]{gameItem.getLocalizedName(this.coreApp.application)});
                }
                // Keys are prefix plus task key, e.g. key 42 reads GAME_SOURCE_PREFIX + "42"; with
                // no stored value, source defaults to 0 and portal to 2.
                int source = PrefUtils.getInt(this.coreApp.application, PrefKeys.GAME_SOURCE_PREFIX.concat(String.valueOf(task.getKey())), 0);
                int usePortal = PrefUtils.getInt(this.coreApp.application, PrefKeys.GAME_PORTAL_PREFIX.concat(String.valueOf(task.getKey())), 2);
                StatsEvent statsEvent = new StatsEvent();
                // Code 8 carries the task's duration in timestamp; onTaskFinished reports code 7
                // for the same key and preferences.
                statsEvent.firstValue = 8;
                statsEvent.secondValue = task.getKey();
                statsEvent.thirdValue = source;
                statsEvent.fourthValue = usePortal;
                statsEvent.timestamp = task.getDurationMs();
                StatReporter.reportDownloadClick(this.coreApp.application, statsEvent);
                GameManager.getInstance().updateGameSize(task.getId(), System.currentTimeMillis());
                startupdatetime = true;
            } else if (task.getStatus() == 4) {
                // On status 4, every known storage path is reported to GameManager as ejected
                // before the error toast is shown.
                for (StorageInfo storage : StorageManager.getInstance().getStorages()) {
                    GameManager.getInstance().onStorageEjected(storage.getPath());
                }
                StringBuffer msg = new StringBuffer();
                msg.append(DownloadErrorMessages.getErrorMessage(this.coreApp.getAppContext(), task.getErrorCode()));
                if (102724 != task.getKey()) {
                    ToastUtils.showToast(this.coreApp.getAppContext(), msg.toString());
                }
            }
        }
        if (startupdatetime) {
            StorageManager.getInstance().refresh();
        }
    }

    @Override
    public final void onTaskFinished(int id) {
        // dtask is read without a null check, so id must still resolve to a task when this is
        // called.
        Task dtask = GameManager.getInstance().getGameTask(id);
        int source = PrefUtils.getInt(this.coreApp.application, PrefKeys.GAME_SOURCE_PREFIX.concat(String.valueOf(dtask.getKey())), 0);
        int usePortal = PrefUtils.getInt(this.coreApp.application, PrefKeys.GAME_PORTAL_PREFIX.concat(String.valueOf(dtask.getKey())), 2);
        StatsEvent statsEvent = new StatsEvent();
        statsEvent.firstValue = 7;
        statsEvent.secondValue = dtask.getKey();
        statsEvent.thirdValue = source;
        statsEvent.fourthValue = usePortal;
        new StringBuilder("onGameDownloadEvent (").append(dtask.getKey()).append(") ");
        StatReporter.reportDownloadClick(this.coreApp.getAppContext(), statsEvent);
        StorageManager.getInstance().refresh();
        // A key absent from gameCache gets the task-added toast unless it is 102724; a cached key
        // is instead removed from the cache and no toast is shown.
        if (this.coreApp.gameCache.get(dtask.getKey()) == null) {
            if (102724 != dtask.getKey()) {
                ToastUtils.showToast(this.coreApp.getAppContext(), R.string.ko_task_add_succ);
                return;
            }
            return;
        }
        this.coreApp.gameCache.remove(Integer.valueOf(dtask.getKey()));
    }
}
