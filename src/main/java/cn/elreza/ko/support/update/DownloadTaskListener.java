/*
 * Carries download engine events back to UpdateManager for the app-update download. It holds the
 * manager only weakly and finds the update task by the fixed game id 999 that downloadUpdate
 * assigns. Progress, completion, errors and cancellation are forwarded to the manager's
 * UpdateCallback. On completion, failure, error or a status change it clears the manager's
 * downloading flag and removes the manager's download listener from GameManager. On completion it
 * also records the downloaded file's path in the cached UpdateResponse.
 */
package cn.elreza.ko.support.update;

import android.content.Context;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.util.PrefUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

final class DownloadTaskListener implements TaskCallback{

    private WeakReference<UpdateManager> mRef;
    
    public DownloadTaskListener(UpdateManager manager) {
        mRef = new WeakReference<UpdateManager>(manager);
    }

    /**
     * Only the task with game id 999 is adopted. Its id is stored in manager.taskId so
     * onTasksChanged can filter change batches, and a first progress report is sent. Nothing is
     * adopted while no UpdateCallback is set.
     */
    @Override
    public void onTaskAdded(int pGameID) {
        final UpdateManager manager = mRef.get();
        if (manager != null && manager.listener != null) {
            Task task = GameManager.getInstance().getTaskByGameId(pGameID);
            if (task != null && task.getGameId() == 999) {
                manager.taskId = pGameID;
                manager.listener.onProgress(task.getFileSize(), task.getDownloadedSize());
            }
        }
    }

    /**
     * Any status change of a task is treated as cancellation of the update download.
     */
    @Override
    public void onTaskStatusChanged(int pGameID, int pTaskID) {
        final UpdateManager manager = mRef.get();
        manager.downloading = false;
        if (manager != null && manager.listener != null) {
            manager.listener.onCancelled();
        }
        GameManager.getInstance().removeDownloadListener(manager.downloadListener);
    }

    @Override
    public void onTaskUpdated(int gameId, int taskId, long downloadedSize, long totalSize, String speed) {
        // do nothing
    }

    @Override
    public void onTaskError(int pGameID, int pTaskID, String pData) {
        final UpdateManager manager = mRef.get();
        manager.downloading = false;
        if (manager != null && manager.listener != null) {
            manager.listener.onError(pTaskID, pData);
        }
        GameManager.getInstance().removeDownloadListener(manager.downloadListener);
    }
    
    @Override
    public void onTasksChanged(List<Integer> gameIds) {
        final UpdateManager manager = mRef.get();
        // Skips batches that do not include the update task; manager.taskId holds the game id
        // recorded in onTaskAdded.
        if (manager != null && gameIds != null && gameIds.contains(manager.taskId)) {
            Task task = GameManager.getInstance().getTaskByGameId(manager.taskId);
            if (task == null) {
                return;
            }
            // 下载完成
            if (task.getStatus() == 3) {
                // The path joins the task's local directory and file name, the same pair
                // downloadUpdate gave the task.
                final File file = new File(task.getLocalPath(), task.getFileName());
                // The cached response is saved again with localFile set, under the same product
                // key UpdateCheckCallback wrote it to, so later cache reads can find the
                // downloaded file.
                UpdateResponse response = manager.readCachedResponse();
                if (response != null) {
                    response.setLocalFile(file.getPath());
                    Context ctx = manager.contextRef.get();
                    if (response != null && ctx != null) {
                        final String key = PrefKeys.lastUpdateResponse.concat(String.valueOf(manager.productId));
                        PrefUtils.writeObject(PrefUtils.openForWrite(ctx, "Support"), key, response);
                    }
                }
                if (manager.listener != null) {
                    manager.listener.onDownloaded(file.getAbsolutePath());
                }
                GameManager.getInstance().removeDownloadListener(manager.downloadListener);
                manager.downloading = false;
            // 下载失败
            } else if (task.getStatus() == 4) {
                manager.downloading = false;
                if (manager != null && manager.listener != null) {
                    manager.listener.onError(task.getErrorCode(), task.getErrorText());
                }
                GameManager.getInstance().removeDownloadListener(manager.downloadListener);
            } else {
                // Any other status counts as still downloading and only reports sizes.
                if (manager.listener != null) {
                    manager.listener.onProgress(task.getFileSize(), task.getDownloadedSize());
                }

            }
        }
    }

    @Override
    public void onEngineReady() {
        //do nothing
    }

    @Override
    public void onTaskRemoved(int gameId) {
      //do nothing
    }

}
