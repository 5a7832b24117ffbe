/*
 * Handles the reply to a native-library info request on behalf of a NativeLibManager. Transport
 * errors and failed responses go to reportFailure. A successful reply stores the parsed
 * NativeLibsInfo on the manager. If validateLibs rejects the local copy, a libs.zip download is
 * queued. If the local libraries match, the info is saved, the manager is reinitialised with the
 * held context, and completion is reported.
 */
package cn.elreza.emulator.library;

import cn.elreza.ko.net.DownloadManager;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.emulator.model.NativeLibsInfo;

final class NativeLibsCallback extends SimpleRequestCallback {
    final NativeLibManager libsUpdater;

    NativeLibsCallback(NativeLibManager libsUpdater) {
        this.libsUpdater = libsUpdater;
    }

    @Override
    public final void onRequestError(int pErrorType, String pDetailMessage) {
        super.onRequestError(pErrorType, pDetailMessage);

        libsUpdater.reportFailure(pErrorType, "onRequestError msg = " + pDetailMessage);
    }

    @Override
    public final void onResponseFailure(Response pResult) {
        super.onResponseFailure(pResult);

        StringBuilder sb = new StringBuilder();
        sb.append("onResponseFailure(Response<NativeLibsDownloadInfo> pResult)");
        // A null response is written as " null " so the failure message is still built.
        sb.append(pResult == null ? " null " : pResult.rawJson);
        // Response failures carry no error type, so 0 is reported.
        libsUpdater.reportFailure(0, sb.toString());
    }

    @Override
    public final void onResponseSucceed(Object pResult) {
        Response response = (Response) pResult;
        // With null data nothing is stored, downloaded or reported.
        if (response.data != null) {
            NativeLibManager.logger.d("RequestNativeLibsCallback.onResponseSucceed: " + response.dataJson);
            libsUpdater.libsInfo = (NativeLibsInfo) response.data;
            if (!libsUpdater.validateLibs(libsUpdater.libsInfo, false)) {
                // Free space is checked against originSize, the unpacked size, before any download
                // starts, even though the zipSize is what gets fetched.
                if (!libsUpdater.hasEnoughDiskSpace(libsUpdater.libsInfo.originSize)) {
                    libsUpdater.reportFailure(0, "onResponseSucceed(), Out of disk space\uff0ccan not download ");
                    return;
                }
                NativeLibDownloadListener downloadListener = new NativeLibDownloadListener(libsUpdater);
                DownloadManager.Task task = new DownloadManager.Task();
                task.fileName = "libs.zip";
                task.filePath = libsUpdater.getDownloadDir();
                task.url = libsUpdater.libsInfo.downloadUrl;
                libsUpdater.notifyState(4, libsUpdater.libsInfo.zipSize);
                // The listener is set on the shared DownloadManager before the task is queued, so
                // the download's callbacks reach this manager.
                DownloadManager.getInstance().setDownloadListener(downloadListener);
                DownloadManager.getInstance().addDownloadTask(1, task);
            } else {
                NativeLibManager.logger.r("There is no change between local so and remote.");
                if (libsUpdater.contextRef != null && libsUpdater.contextRef.get() != null) {
                    libsUpdater.saveLibsInfo(libsUpdater.contextRef.get());
                    libsUpdater.init(libsUpdater.contextRef.get());
                    // Clearing the reference means a later pass skips the save and init.
                    libsUpdater.contextRef.clear();
                }
                libsUpdater.notifyState(1, libsUpdater.libsInfo.nativeLibs);
                libsUpdater.notifyFinished();
                libsUpdater.progress = 100;
            }
        }
    }
}
