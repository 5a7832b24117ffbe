/*
 * Follows GameManager download callbacks for the upgrade task and relays them to UpgradeManager's
 * listeners. onTaskFinished records the id of the task keyed 999, and onTasksChanged then tracks
 * that id: status 3 stores the file path in the cached info and reports finish, status 4 reports
 * failure, and any other status reports progress. The finish and failure paths, and
 * onProgressChanged, clear the manager's downloading flag and unregister this listener.
 */
package cn.elreza.ko.support.upgrade;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

final class UpgradeTaskListener implements DownloadListener2 {
    private WeakReference<UpgradeManager> managerRef;

    public UpgradeTaskListener(UpgradeManager pManager) {
        this.managerRef = new WeakReference(pManager);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskStarted(int pTaskID) {
    }

    @Override
    public final void onProgressChanged(int pGameID, int pTaskID) {
        // Whatever ids are passed, this clears the downloading flag, reports a cancel to listeners
        // and unregisters the listener.
        UpgradeManager manager = this.managerRef.get();
        if (manager != null) {
            manager.downloading = false;
            manager.broadcastDownloadCancel();
        }
        GameManager.getInstance().removeDownloadListener(manager.downloadListener);
    }

    @Override
    public final void onDownloadProgress(int pGameID, int pTaskID, long pDownloadIncrement, long pTotalDownloaded, String pFileName) {
    }

    @Override
    public final void onDownloadFailed(int pGameID, int pErrorCode, String pErrorText) {
        // Any failure GameManager reports ends the upgrade download, whichever game id comes with
        // it.
        UpgradeManager manager = this.managerRef.get();
        if (manager != null) {
            manager.downloading = false;
            manager.broadcastDownloadFail(pErrorCode, pErrorText);
        }
        GameManager.getInstance().removeDownloadListener(manager.downloadListener);
    }

    @Override
    public final void onTasksChanged(List<Integer> pTaskList) {
        UpgradeManager manager = this.managerRef.get();
        // taskId stays 0 until onTaskFinished sets it, so until then changes are matched against
        // 0.
        if (manager != null && pTaskList != null && pTaskList.contains(Integer.valueOf(manager.taskId))) {
            Task task = GameManager.getInstance().getGameTask(manager.taskId);
            if (task == null) {
                return;
            }
            if (task.getStatus() == 3) {
                File file = new File(task.getSavePath(), task.getFileName());
                UpgradeInfo savedResponse = manager.loadSavedResponse();
                if (savedResponse != null) {
                    // The path is saved without moving the check time, so later loadSavedResponse
                    // calls can see where the package is.
                    savedResponse.setLocalFile(file.getPath());
                    manager.saveVersionResponse(savedResponse, false);
                }
                manager.broadcastDownloadFinish(file.getAbsolutePath());
                GameManager.getInstance().removeDownloadListener(manager.downloadListener);
                manager.downloading = false;
            } else if (task.getStatus() == 4) {
                manager.downloading = false;
                manager.broadcastDownloadFail(task.getErrorCode(), task.getErrorText());
                GameManager.getInstance().removeDownloadListener(manager.downloadListener);
            } else {
                // Sends the task's total and downloaded sizes for any status other than 3 or 4;
                // the flag and the registration are left as they are.
                manager.broadcastDownloading(task.getFileSize(), task.getDownloadedSize());
            }
        }
    }

    @Override
    public final void onTaskFinished(int pTaskID) {
        UpgradeManager manager = this.managerRef.get();
        if (manager != null) {
            Task task = GameManager.getInstance().getGameTask(pTaskID);
            // Only the task started with key 999 is adopted; its current sizes go out as a first
            // progress report.
            if (task != null && task.getKey() == 999) {
                manager.taskId = pTaskID;
                manager.broadcastDownloading(task.getFileSize(), task.getDownloadedSize());
            }
        }
    }
}
