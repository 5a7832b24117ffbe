/*
 * Passes the progress of one task's archive extraction to the download engine's handler as
 * messages 1106 to 1109, each keyed by the task's game id. It shares state with its owning
 * UnzipThread: onStart stores the total byte count in progress, which later messages report as the
 * total, and onProgress uses lastNotifyTime to throttle updates. Both error and finish remove the
 * game id from the engine's unzip queue before notifying.
 */
package cn.elreza.ko.gm.download.core;

import android.os.Bundle;
import android.os.Message;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.event.CallbackKeys;
import cn.elreza.ko.util.UnzipListener;

import java.io.File;
import java.util.ArrayList;

final class UnzipCallback implements UnzipListener {
    final UnzipThread owner;

    private UnzipCallback(UnzipThread owner) {
        this.owner = owner;
    }

    UnzipCallback(UnzipThread owner, byte marker) {
        this(owner);
    }

    @Override
    public final void onStart(long totalBytes) {
        // Kept on the owner so onProgress and onFinish can report the total without being given it
        // again.
        owner.progress = totalBytes;
        DownloadEngine engine = owner.engineRef.get();
        GameManager.getInstance().updateGameStatus(owner.task.getGameId(), 3);
        if (engine.handler != null) {
            Message msg = engine.handler.obtainMessage(1106);
            Bundle data = msg.getData();
            data.putInt(CallbackKeys.UNZIP_GAME_ID_KEY, owner.task.getGameId());
            data.putLong(CallbackKeys.UNZIP_TOTAL_BYTES_KEY, totalBytes);
            msg.sendToTarget();
        }
    }

    @Override
    public final void onProgress(long bytes) {
        DownloadEngine engine = owner.engineRef.get();
        long now = System.currentTimeMillis();
        // Sends at most one progress message per 1.5 seconds and drops the calls in between: a
        // send at t=1000 sets lastNotifyTime to 2500, so the next send needs a call after t=2500.
        if (now > owner.lastNotifyTime) {
            owner.lastNotifyTime = now + 1500L;
            if (engine.handler != null) {
                Message msg = engine.handler.obtainMessage(1107);
                Bundle data = msg.getData();
                data.putInt(CallbackKeys.UNZIP_GAME_ID_KEY, owner.task.getGameId());
                data.putLong(CallbackKeys.UNZIP_TOTAL_BYTES_KEY, owner.progress);
                data.putLong(CallbackKeys.UNZIP_PROCESSED_BYTES_KEY, bytes);
                msg.sendToTarget();
            }
        }
    }

    @Override
    public final void onError(String e) {
        DownloadEngine engine = owner.engineRef.get();
        engine.unzipQueue.remove(Integer.valueOf(owner.task.getGameId()));
        if (engine.handler != null) {
            Message msg = engine.handler.obtainMessage(1109);
            Bundle data = msg.getData();
            data.putInt(CallbackKeys.UNZIP_GAME_ID_KEY, owner.task.getGameId());
            data.putString(CallbackKeys.UNZIP_ERROR_MESSAGE_KEY, e);
            msg.sendToTarget();
        }
    }

    @Override
    public final void onFinish(ArrayList<String> list) {
        DownloadEngine engine = owner.engineRef.get();
        // Looks up the stored task again by game id so the downloaded archive can be deleted once
        // extraction has finished.
        Task task = GameManager.getInstance().getTaskById(owner.task.getGameId());
        if (task != null) {
            File gameFile = new File(task.getLocalPath(), task.getFileName());
            if (gameFile.exists()) {
                gameFile.delete();
            }
        }

        // Only the first listed path that exists as a regular file becomes the game's new location
        // and sets status 4. Directories and missing paths are skipped, and an empty list leaves
        // the path and status as they were.
        for (String p : list) {
            File file = new File(p);
            if (!file.exists() || !file.isFile()) {
                continue;
            }
            GameManager.getInstance().updateGamePath(owner.task.getGameId(), file.getParent(),
                    file.getName(), file.length());
            GameManager.getInstance().updateGameStatus(owner.task.getGameId(), 4);
            break;
        }
        engine.unzipQueue.remove(Integer.valueOf(owner.task.getGameId()));
        if (engine.handler != null) {
            Message msg = engine.handler.obtainMessage(1108);
            Bundle data = msg.getData();
            data.putInt(CallbackKeys.UNZIP_GAME_ID_KEY, owner.task.getGameId());
            // The total is sent as both the total and the processed bytes, so the final message
            // reports full completion.
            data.putLong(CallbackKeys.UNZIP_TOTAL_BYTES_KEY, owner.progress);
            data.putLong(CallbackKeys.UNZIP_PROCESSED_BYTES_KEY, owner.progress);
            msg.sendToTarget();
        }
    }
}
