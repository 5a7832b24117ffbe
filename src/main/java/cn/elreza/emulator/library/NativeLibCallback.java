/*
 * Listener contract for native-library download progress, total size, extraction start, success
 * with the library list, and errors.
 */
package cn.elreza.emulator.library;

import cn.elreza.emulator.model.NativeLib;

public interface NativeLibCallback {
    void onSuccess(NativeLib[] nativeLibs);
    void onError(int error, String errorMsg);
    void onProgress(float progress);
    void onSizeKnown(long size);
    void onExtractStart();
    void onRatioProgress(double ratio);
}
