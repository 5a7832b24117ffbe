/*
 * Callback for native library loading on LoadingLibsProgressActivity. Progress values are kept in
 * a field and shown on the activity's progress bar, and an error marks the load failed. On success
 * the activity starts its pending game, if one is set, with its launch mode. It then returns
 * result -1 (RESULT_OK) and finishes.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.ko.tv.storage.GameLauncher;

/**
 * 资源库加载监听器
 */
final class LibsProgressListener implements NativeLibCallback {
    final LoadingLibsProgressActivity activity;
    private float progress;

    private LibsProgressListener(LoadingLibsProgressActivity loadingLibsProgressActivity) {
        this.activity = loadingLibsProgressActivity;
    }

    LibsProgressListener(LoadingLibsProgressActivity loadingLibsProgressActivity, byte b) {
        this(loadingLibsProgressActivity);
    }

    @Override
    public final void onError(int pError, String reason) {
        this.activity.setLoadFailed(true);
    }

    @Override
    public final void onExtractStart() {
    }

    @Override
    public final void onProgress(float pProgress) {
        new StringBuilder("onNativeLibsProgress(int pProgress) ").append(pProgress);
        this.progress = pProgress;
        new StringBuilder("onLibsProgress(int pProgress) ").append(pProgress);
        // The cast drops the fraction, so 42.9 shows as 42.
        this.activity.progressBar.setProgress((int) pProgress);
    }

    @Override
    public final void onRatioProgress(double pProgress) {
    }

    @Override
    public final void onSizeKnown(long pTotalKB) {
    }

    @Override
    public final void onSuccess(NativeLib[] pNativeLibs) {
        // When game is null the activity still finishes with -1, so the caller sees success
        // without a game being started.
        if (this.activity.game != null) {
            GameLauncher.startGameWithType(this.activity, this.activity.game, this.activity.launchMode);
        }
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
