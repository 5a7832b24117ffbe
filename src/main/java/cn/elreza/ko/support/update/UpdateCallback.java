/*
 * Receives update-check results and the update download's progress, completion, failure, error and
 * cancellation events from UpdateManager and its helpers.
 */
package cn.elreza.ko.support.update;

/**
 * 软件常规通用升级回调接口
 */
public interface UpdateCallback {

    public void onUpdateChecked(final boolean hasUpdate, UpdateResponse response);

    public void onDownloaded(final String localFilePath);

    public void onProgress(long downloaded, long total);

    public void onFailure(final String reason);

    public void onError(final int errorCode, final String reason);
    
    public void onCancelled();

}
