/*
 * Takes results from the update checker and drives the upgrade flow of KoTvApplication. When a
 * newer version is reported, it is stored in app.latestVersion. The upgrade dialog is then shown
 * at once if the package is already on disk; otherwise a download into the updates directory is
 * started, and onDownloaded shows the same dialog when it completes. Cancel, error, progress and
 * failure events are ignored.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;

import cn.elreza.ko.support.update.UpdateCallback;
import cn.elreza.ko.support.update.UpdateManager;
import cn.elreza.ko.support.update.UpdateResponse;
import cn.elreza.ko.tv.storage.PathManager;

import java.io.File;

final class UpgradeCheckListener implements UpdateCallback {
    final KoTvApplication app;

    private UpgradeCheckListener(KoTvApplication app) {
        this.app = app;
    }

    UpgradeCheckListener(KoTvApplication app, byte b) {
        this(app);
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
    }

    @Override
    public final void onProgress(long fileSize, long loadedSize) {
    }

    @Override
    public final void onDownloaded(String localFile) {
        // Shows the stored latestVersion rather than using localFile, so onUpdateChecked must have
        // stored it first.
        this.app.showUpgradeDialog(this.app.latestVersion);
    }

    @Override
    public final void onFailure(String errorCode) {
    }

    @Override
    public final void onUpdateChecked(boolean newVersion, UpdateResponse updateInfo) {
        // A check that finds no newer version leaves latestVersion as it was.
        if (newVersion) {
            this.app.latestVersion = updateInfo;
            if (this.app.latestVersion != null) {
                String latestFile = this.app.latestVersion.getLocalFile();
                if (!TextUtils.isEmpty(latestFile)) {
                    File localFile = new File(latestFile);
                    // Only an existing, readable file skips the download; null info, an empty path
                    // or a missing or unreadable file all fall through to a fresh download.
                    if (localFile.exists() && localFile.canRead()) {
                        this.app.showUpgradeDialog(this.app.latestVersion);
                        return;
                    }
                }
            }
            UpdateManager updateManager = UpdateManager.getInstance();
            KoTvApplication koTvApplication = this.app;
            PathManager.getInstance(this.app);
            // The download reports to app.downloadListener, which this method passes in.
            updateManager.downloadUpdate(koTvApplication, PathManager.getUpdatesDir(this.app), this.app.downloadListener);
        }
    }
}
