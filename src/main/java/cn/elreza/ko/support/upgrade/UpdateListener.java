package cn.elreza.ko.support.upgrade;

/**
 * Listener of UpgradeManager: the check result and the download of the new version.
 */
public interface UpdateListener {
    void onCheckSuccess(boolean showUpgradeDialog, UpgradeInfo info);

    void onCheckFail(String message);

    void onDownloading(long fileSize, long downloadedSize);

    void onDownloadFail(int code, String message);

    void onDownloadFinish(String filePath);

    void onDownloadCancel();
}
