/*
 * Turns download-task status changes into NativeLibManager actions. A finished download signals
 * extraction start and unzips the archive with UnzipTask. A negative progress on a finished task
 * goes through the manager's retry logic. In-progress updates become progress messages.
 */
package cn.elreza.emulator.library;

import cn.elreza.ko.net.DownloadManager;

final class NativeLibDownloadListener implements DownloadManager.IDownloadListener {
    final NativeLibManager owner;
    NativeLibDownloadListener(NativeLibManager libManager) {
        owner = libManager;
    }

    @Override
    public final void changeStatus(DownloadManager.Task mTask) {
        NativeLibManager.logger.i("NativeLibs zip is download? status: " + mTask.status);
        if (mTask.progress == 0) {
            NativeLibManager.logger.r("DownloadNativieLibListener progress == 0");
        }
        // Status 2 counts as downloaded; a progress of -1 or below here marks an error, and its
        // value is put into the failure reason with code 0.
        if (mTask.status == 2) {
            NativeLibManager.logger.r("DownloadNativieLibListener  Task.STATUS_DOWNLOADED progress " + mTask.progress);
            if (mTask.progress > -1) {
                // Message 8 makes the handler call onExtractStart on each callback before
                // unzipping begins.
                owner.handler.sendEmptyMessage(8);
                String path = mTask.filePath + "/" + mTask.fileName;
                new UnzipTask(owner).execute(new String[]{path});
            } else {
                int errorCode = (int) mTask.progress;
                owner.reportFailure(0, "changeStatus(Task mTask) mTask.progress " + errorCode);
            }
        } else if (mTask.status == 1) {
            //progress值得范围：[-1,100],-1表示出错，0~100表示下载进度
            float percent = mTask.progress * 100;
            float progress = percent / 100f ;
            NativeLibManager.logger.i("download libs progress " + progress);
            owner.notifyState(2, progress);
        }
    }
}
