package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.storage.EmulatorPathManager;

import java.io.File;
import java.util.List;

/**
 * While the home frame is shown, a finished download of the arena app (game 102724), which
 * checkArenaInstall started, offers its installation. Other download events are left to the
 * application's own listener.
 */
final class GameDownloadListener implements DownloadListener2 {

    final MainFrameActivity activity;

    GameDownloadListener(MainFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskStarted(int taskId) {
    }

    @Override
    public final void onProgressChanged(int taskId, int status) {
    }

    @Override
    public final void onDownloadProgress(int taskId, int downloadStatus, long downloadedSize, long totalSize, String fileName) {
    }

    @Override
    public final void onDownloadFailed(int taskId, int failCode, String failMsg) {
    }

    /**
     * The engine lists a task here when its status changes; status 3 is a finished download. The
     * download type 2 (downloaded, not yet installed) keeps an install of the arena, which lists
     * the task again, from offering it once more.
     */
    @Override
    public final void onTasksChanged(List<Integer> taskIds) {
        if (!taskIds.contains(102724)) {
            return;
        }
        Task task = GameManager.getInstance().getGameTask(102724);
        GameItem arena = GameManager.getInstance().getGameById(102724);
        if (task != null && task.getStatus() == 3 && arena != null && arena.getDownloadType() == 2) {
            // Same file name the arena checks of the home page look for.
            String apkPath = EmulatorPathManager.getInstance(activity).getRomPath(activity, arena.getPlatform())
                    + File.separator + arena.getName() + ".apk";
            if (new File(apkPath).exists()) {
                activity.showInstallDialog(apkPath, activity.getString(R.string.ko_install_kotvarena_tip_title),
                        activity.getString(R.string.ko_install_kotvarena_dialog_tip_message),
                        activity.getString(R.string.ko_install_kotvarena_tip_confirm),
                        activity.getString(R.string.ko_install_kotvarena_tip_cancel));
            }
        }
    }

    /** The engine sends this when it takes a task on, before its file is written. */
    @Override
    public final void onTaskFinished(int taskId) {
    }
}
