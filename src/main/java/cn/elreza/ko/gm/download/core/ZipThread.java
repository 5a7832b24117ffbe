/*
 * Post-download step for one task, run as a Runnable. It looks up the task's game and unzips the
 * saved file into the save path when the platform calls for it, handing progress to
 * UnzipStatusListener. The listener reads task, writes totalSize and lastProgressTime, and reaches
 * the engine through engineRef.
 */
package cn.elreza.ko.gm.download.core;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/*package*/final class ZipThread implements Runnable {
    final DownloadEngine engine;

    Task task;
    long totalSize;
    long lastProgressTime;
    WeakReference<DownloadEngine> engineRef;

    public ZipThread(DownloadEngine engine, DownloadEngine ref, Task task) {
        this.engine = engine;
        this.task = task;
        this.engineRef = new WeakReference<DownloadEngine>(ref);
    }

    @Override
    public final void run() {
        if (task == null) return;
        // A key of zero or below, or one with no matching game, ends without any message or queue
        // change.
        if (task.getKey() <= 0) return;
        GameItem game = GameManager.getInstance().getGameById(task.getKey());
        if (game == null) return;
        // 只有 6 和 8 需要解压
        if (game.getPlatform() != 6 && game.getPlatform() != 8) {
            // 7 表示已下载完成, 无需处理
            if (game.getPlatform() != 7) {
                // Platforms other than 6, 7 and 8 get game status 4 directly.
                GameManager.getInstance().updateGameStatus(game.getGameId(), 4);
            }
            return;
        }
        DownloadEngine de = engineRef.get();
        File downloadFile = new File(task.getSavePath(), task.getFileName());

        // When unzip returns false, or the file is missing or unreadable, the key is removed from
        // unzipQueue with no handler message.
        if (downloadFile.exists() && downloadFile.isFile() && downloadFile.canRead()) {
            if (!ZipUtils.unzip(de.context, downloadFile.getPath(), task.getSavePath(), new UnzipStatusListener(this))) {
                DownloadEngine.logger.r("ZipThread.Start Unziping return false");

                de.unzipQueue.remove(Integer.valueOf(task.getKey()));
            }
        } else {
            de.unzipQueue.remove(Integer.valueOf(task.getKey()));
        }
    }
}
