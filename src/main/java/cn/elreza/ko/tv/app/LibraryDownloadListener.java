/*
 * Native-library download callback for the core application. onProgress keeps the last progress
 * value so onError can include it in a debug report; onError also shows a failure toast and opens
 * LoadingLibsProgressActivity. onSuccess queues download tasks for the games waiting in the
 * application's gameCache, starting with the game recorded in startCount.
 */
package cn.elreza.ko.tv.app;

import android.content.Intent;

import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;

final class LibraryDownloadListener implements NativeLibCallback {
    /**
     * Last value from onProgress, 0 until the first call, and read only by onError.
     */
    private float progress;
    final KoCoreApplicationImpl app;

    private LibraryDownloadListener(KoCoreApplicationImpl app) {
        this.app = app;
    }

    LibraryDownloadListener(KoCoreApplicationImpl app, byte unused) {
        this(app);
    }

    @Override
    public final void onExtractStart() {
    }

    @Override
    public final void onRatioProgress(double ratio) {
    }

    @Override
    public final void onProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final void onError(int errorCode, String libName) {
        StringBuilder sb = new StringBuilder();
        sb.append(" libname:" + libName);
        sb.append(" progress:" + progress);
        sb.append(" errorcode:" + errorCode);
        this.app.getAppContext();
        StatReporter.logDebug("DownloadLibraryError: view:MainFrameActivity" + sb.toString());
        ToastUtils.showToast(this.app.application, R.string.ko_load_libs_failed);
        Intent intent = new Intent(this.app.application, LoadingLibsProgressActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from an
        // Application context rather than an Activity.
        intent.setFlags(268435456);
        this.app.application.startActivity(intent);
    }

    @Override
    public final void onSizeKnown(long size) {
    }

    @Override
    public final void onSuccess(NativeLib[] nativeLibs) {
        GameItem game;
        // A startCount of 0 means no game is pending; otherwise its cached game is queued only if
        // GameManager reports it is not ready yet.
        if (this.app.startCount != 0) {
            game = this.app.gameCache.get(this.app.startCount);
            if (game != null && !GameManager.getInstance().isGameReady(game.getGameId())) {
                GameManager.getInstance().addGameTask(game);
            }
        }
        // Every other cached game is queued without the readiness check; e.g. with cache keys {3,
        // 5} and startCount 3, game 3 is queued first if it is not ready, then game 5.
        if (!this.app.gameCache.isEmpty()) {
            for (Integer id : this.app.gameCache.keySet()) {
                int gid = id.intValue();
                if (gid != this.app.startCount) {
                    game = this.app.gameCache.get(gid);
                    GameManager.getInstance().addGameTask(game);
                }
            }
        }
    }
}
