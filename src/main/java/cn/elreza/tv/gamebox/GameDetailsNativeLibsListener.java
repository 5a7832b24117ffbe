/*
 * Forwards native library download events to GameDetailsActivity. Success, error and each progress
 * tick make the activity re-run applyBackground, an error also shows its message as a toast, and
 * size, extract and ratio events are ignored.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.emulator.model.NativeLib;
import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.ko.util.ToastUtils;

/**
 * Shows the native library download on the download button of the game it was started from.
 */
final class GameDetailsNativeLibsListener implements NativeLibCallback {

    final GameDetailsActivity activity;

    GameDetailsNativeLibsListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(NativeLib[] nativeLibs) {
        this.activity.applyBackground();
    }

    @Override
    public final void onError(int error, String errorMsg) {
        // The toast shows the server's message before the screen is refreshed.
        ToastUtils.showToast(this.activity, errorMsg);
        this.activity.applyBackground();
    }

    @Override
    public final void onProgress(float progress) {
        this.activity.applyBackground();
    }

    /**
     * Left empty on purpose: only onProgress's value drives the refresh, and the byte size is not
     * used.
     */
    @Override
    public final void onSizeKnown(long size) {
    }

    @Override
    public final void onExtractStart() {
    }

    @Override
    public final void onRatioProgress(double ratio) {
    }
}
