/*
 * Runs ZipUtils.unzip off the main thread. Only the first argument is used, as the zip path, and
 * it is extracted into the manager's download directory with an UnzipListener reporting start,
 * progress, failure and completion.
 */
package cn.elreza.emulator.library;

import android.os.AsyncTask;

import cn.elreza.ko.util.ZipUtils;

final class UnzipTask extends AsyncTask<String, Integer, Object> {
    final NativeLibManager libsUpdater;

    UnzipTask(NativeLibManager libsUpdater) {
        this.libsUpdater = libsUpdater;
    }

    @Override
    protected final Object doInBackground(String... pPathMsg) {
        String zipPath = pPathMsg[0];
        NativeLibManager.logger.r("UnzipTask doInBackground , start");
        UnzipListener zipStatusListener = new UnzipListener(libsUpdater, zipPath);
        ZipUtils.unzip(zipPath, libsUpdater.getDownloadDir(), zipStatusListener);
        return null;
    }
}
