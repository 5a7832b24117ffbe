/*
 * Upgrade-check listener for the core application. A successful check that finds a new version
 * stores the UpgradeInfo in app.updateInfo. It then either passes that info to app.onUpdateCheck
 * at once or starts a download into the emulator updates path, depending on whether a readable
 * local file exists and on the info's type. When that download finishes, onDownloadFinish passes
 * the same stored info to onUpdateCheck, and the cancel, failure and progress callbacks take no
 * action.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;

import cn.elreza.ko.support.upgrade.UpdateListener;
import cn.elreza.ko.support.upgrade.UpgradeInfo;
import cn.elreza.ko.support.upgrade.UpgradeManager;
import cn.elreza.ko.tv.storage.EmulatorPathManager;

import java.io.File;

final class UpdateCheckListener implements UpdateListener {
    final KoCoreApplicationImpl app;

    private UpdateCheckListener(KoCoreApplicationImpl app) {
        this.app = app;
    }

    UpdateCheckListener(KoCoreApplicationImpl app, byte unused) {
        this(app);
    }

    @Override
    public final void onDownloadCancel() {
    }

    @Override
    public final void onDownloadFail(int errorCode, String description) {
        new StringBuilder("onDownloadFail ").append(errorCode).append(" erro msg ").append(description);
    }

    @Override
    public final void onDownloading(long totalSize, long currentSize) {
        new StringBuilder("onDownloading  file size ").append(totalSize).append(" loaded size ").append(currentSize);
    }

    @Override
    public final void onCheckFail(String description) {
        new StringBuilder("onCheckFail ").append(description);
    }

    @Override
    public final void onCheckSuccess(boolean hasNewVersion, UpgradeInfo info) {
        new StringBuilder("onCheckSuccess ").append(hasNewVersion);
        // A check with no new version leaves updateInfo as it was.
        if (hasNewVersion) {
            this.app.updateInfo = info;
            if (this.app.updateInfo != null) {
                String localFile = this.app.updateInfo.getLocalFile();
                // With no local file, type 3 downloads first and type 2 goes straight to
                // onUpdateCheck; any other type does nothing.
                if (TextUtils.isEmpty(localFile)) {
                    if (this.app.updateInfo.getType() == 3) {
                        UpgradeManager.getInstance().startDownload(this.app.getAppContext(), this.app.getAppId(), EmulatorPathManager.getInstance(this.app.getAppContext()).getUpdatesPath(this.app.getAppContext()));
                    } else if (this.app.updateInfo.getType() == 2) {
                        this.app.onUpdateCheck(this.app.updateInfo);
                    }
                } else {
                    File downloadedFile = new File(localFile);
                    // A readable local file is used for any type; otherwise the rules for a
                    // missing file apply, e.g. type 3 with an unreadable file downloads again.
                    if (downloadedFile.exists() && downloadedFile.canRead()) {
                        this.app.onUpdateCheck(this.app.updateInfo);
                    } else if (this.app.updateInfo.getType() == 3) {
                        UpgradeManager.getInstance().startDownload(this.app.getAppContext(), this.app.getAppId(), EmulatorPathManager.getInstance(this.app.getAppContext()).getUpdatesPath(this.app.getAppContext()));
                    } else if (this.app.updateInfo.getType() == 2) {
                        this.app.onUpdateCheck(this.app.updateInfo);
                    }
                }
            }
        }
    }

    /**
     * Depends on updateInfo stored by onCheckSuccess. filePath itself is not used beyond the log
     * string.
     */
    @Override
    public final void onDownloadFinish(String filePath) {
        new StringBuilder("onDownloadFinish filePath ").append(filePath);
        this.app.onUpdateCheck(this.app.updateInfo);
    }
}
