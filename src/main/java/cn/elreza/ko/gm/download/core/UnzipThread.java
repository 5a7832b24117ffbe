/*
 * Extracts one downloaded task archive into the task's local directory. Tasks without a positive
 * game id are ignored. Games that are unknown or whose type is not 6 are not extracted, and a
 * known one is set straight to status 4. Extraction goes through Unzipper with an UnzipCallback
 * that reads and writes this object's progress fields.
 */
package cn.elreza.ko.gm.download.core;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.util.Unzipper;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * The unzip work thread.
 */
final class UnzipThread implements Runnable {
    final DownloadEngine engine;
    Task task;
    long progress;
    long lastNotifyTime;
    /**
     * Weakly held engine reference, read by both run and the callback.
     */
    WeakReference<DownloadEngine> engineRef;

    public UnzipThread(DownloadEngine engine, DownloadEngine downloadEngine, Task task) {
        this.engine = engine;
        this.task = task;
        engineRef = new WeakReference<DownloadEngine>(downloadEngine);
    }

    @Override
    public final void run() {
        if (task == null || task.getGameId() <= 0) {
            return;
        }

        GameInfo gameInfo = GameManager.getInstance().findGame(task.getGameId());
        if (gameInfo == null || gameInfo.getGameType() != 6) {
            if (gameInfo != null) {
                GameManager.getInstance().updateGameStatus(gameInfo.getGameId(), 4);
            }
            return;
        }

        DownloadEngine engine = engineRef.get();
        boolean skipUnzip = false;
        final File gameFile = new File(task.getLocalPath(), task.getFileName());
        DownloadEngine.LOG.debug("ZipThread.filepath " + task.getLocalPath());
        DownloadEngine.LOG.debug("ZipThread.filename " + task.getFileName());
        DownloadEngine.LOG.debug("ZipThread.downloadFile " + gameFile.getPath());
        // When the archive is missing, unreadable or not a plain file, or unzip returns false, the
        // game id is taken off the engine's unzip queue below.
        if (!gameFile.exists() || !gameFile.isFile() || !gameFile.canRead()) {
            skipUnzip = true;
        } else {
            boolean result = Unzipper.unzip(engine.context, gameFile.getPath(), task.getLocalPath(), new UnzipCallback(this, (byte) 0));
            if (!result) {
                skipUnzip = true;
            }
        }
        if (skipUnzip) {
            engine.unzipQueue.remove(Integer.valueOf(task.getGameId()));
        }

    }
}
