/*
 * Unzips a file through ZipUtils and reports progress to an UnzipListener. An adapter maps each
 * ZipUtils callback onto the matching listener method.
 */
package cn.elreza.ko.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * Unzip with an UnzipListener; the body is ZipUtils'.
 */
public class Unzipper {
    public static boolean unzip(Context context, String zipPath, String destDir, final UnzipListener listener) {
        // A null listener is passed on as null, so ZipUtils skips every callback. onProcess
        // becomes onProgress and onFail becomes onError.
        return ZipUtils.unzip(context, zipPath, destDir, listener == null ? null : new ZipUtils.IUnZipStatusListener() {
            @Override
            public void onStart(long totalBytes) {
                listener.onStart(totalBytes);
            }

            @Override
            public void onProcess(long unzippedBytes) {
                listener.onProgress(unzippedBytes);
            }

            @Override
            public void onFinish(ArrayList<String> files) {
                listener.onFinish(files);
            }

            @Override
            public void onFail(String msg) {
                listener.onError(msg);
            }
        });
    }
}
