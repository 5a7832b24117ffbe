/*
 * Receives unzip callbacks for one ZipThread and turns them into game status changes and handler
 * messages on the engine, reached through the thread's weak reference. onStart stores the total
 * size on the ZipThread, and onProcess and onFinish then report it. onFinish and onFail remove the
 * task key from unzipQueue. Each message carries the task key in its data bundle and replaces any
 * queued message with the same code.
 */
package cn.elreza.ko.gm.download.core;

import android.os.Bundle;
import android.os.Message;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.params.Params;
import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;

/*package*/final class UnzipStatusListener implements ZipUtils.IUnZipStatusListener {

    final ZipThread zipThread;

    /**
     * @param zipThread owner
     */
    UnzipStatusListener(ZipThread zipThread) {
        this.zipThread = zipThread;
    }

    @Override
    public final void onFail(String errMsg) {
        DownloadEngine ownerEngine = zipThread.engineRef.get();
        // The key is dropped from unzipQueue before 1109 is posted with the key and the error
        // text.
        ownerEngine.unzipQueue.remove(Integer.valueOf(zipThread.task.getKey()));
        if (ownerEngine.handler != null) {
            Message message = ownerEngine.handler.obtainMessage(1109);
            Bundle data = message.getData();
            data.putInt(Params.P_KEY, zipThread.task.getKey());
            data.putString(Params.P_ERRORMESSAGE, errMsg);

            ownerEngine.handler.removeMessages(1109);
            message.sendToTarget();
        }
    }

    @Override
    public final void onFinish(ArrayList<String> unzipRom) {
        DownloadEngine ownerEngine = zipThread.engineRef.get();

        // Only the first path that exists as a regular file is recorded as the game's path, with
        // status 4; later entries are ignored.
        for (String s : unzipRom) {
            File rom = new File(s);
            if (rom.exists() && rom.isFile()) {
                GameManager.getInstance().updateGamePath(zipThread.task.getKey(), rom.getParent(), rom.getName(), rom.length());
                GameManager.getInstance().updateGameStatus(zipThread.task.getKey(), 4);
                break;
            }
        }
        // The task is looked up again by key, and its id is passed to destroyTaskAndFile.
        Task task = GameManager.getInstance().getTaskById(zipThread.task.getKey());
        if (ownerEngine != null && task != null) {
            ownerEngine.destroyTaskAndFile(task.getId());
        }

        ownerEngine.unzipQueue.remove(Integer.valueOf(zipThread.task.getKey()));
        if (ownerEngine.handler != null) {
            Message message = ownerEngine.handler.obtainMessage(1108);
            final Bundle data = message.getData();
            data.putInt(Params.P_KEY, zipThread.task.getKey());
            data.putLong(Params.P_TOTALSIZE, zipThread.totalSize);
            // Completion reports a completed size equal to the total stored by onStart.
            data.putLong(Params.P_COMPLETEDSIZE, zipThread.totalSize);

            ownerEngine.handler.removeMessages(1108);
            message.sendToTarget();
        }
    }

    @Override
    public final void onProcess(long completed) {
        DownloadEngine ownerEngine = zipThread.engineRef.get();
        long nCurrent = System.currentTimeMillis();
        // 进度通知间隔 1500 毫秒
        if (nCurrent > zipThread.lastProgressTime) {
            zipThread.lastProgressTime = nCurrent + 1500L;
            if (ownerEngine.handler != null) {
                Message message = ownerEngine.handler.obtainMessage(1107);

                Bundle data = message.getData();
                data.putInt(Params.P_KEY, zipThread.task.getKey());
                data.putLong(Params.P_TOTALSIZE, zipThread.totalSize);
                data.putLong(Params.P_COMPLETEDSIZE, completed);

                ownerEngine.handler.removeMessages(1107);
                message.sendToTarget();
            }
        }
    }

    @Override
    public final void onStart(long totalSize) {
        // Must run before onProcess and onFinish, which read totalSize; game status 3 is set
        // before 1106 is posted.
        zipThread.totalSize = totalSize;
        DownloadEngine ownerEngine = zipThread.engineRef.get();

        GameManager.getInstance().updateGameStatus(zipThread.task.getKey(), 3);
        if (ownerEngine.handler != null) {
            Message message = ownerEngine.handler.obtainMessage(1106);
            Bundle data = message.getData();
            data.putInt(Params.P_KEY, zipThread.task.getKey());
            data.putLong(Params.P_TOTALSIZE, totalSize);
            ownerEngine.handler.removeMessages(1106);
            message.sendToTarget();
        }
    }
}
