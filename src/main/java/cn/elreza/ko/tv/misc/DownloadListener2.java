package cn.elreza.ko.tv.misc;

/**
 * 下载监听
 */
public interface DownloadListener2 {

    /**
     * 下载信息
     */
    public void onDownloadInfo(int appId, String title, String segments, String updateContent, int strategy,
                               String href, String fullHref);

    /**
     * 下载信息
     */
    public void onDownloadInfoExtended(int appId, String title, String segments, String updateContent, int strategy,
                                       String href, String fullHref, String file_md5);

    /**
     * 下载失败
     */
    public void onDownloadFailed(String message);

    /**
     * 下载完成
     */
    public void onDownloadFinished(boolean updated);
}
