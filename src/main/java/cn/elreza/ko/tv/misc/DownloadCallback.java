/*
 * Receives what VsDownloader extracts: a download request, with or without an extra value, a
 * fallback URL, or a finish signal.
 */
package cn.elreza.ko.tv.misc;

public interface DownloadCallback {
    public void startDownload(int downType, String name, String icon, String desc, int fid, String url, String version);
    public void startDownloadWithExtra(int downType, String name, String icon, String desc, int fid, String url,  String extra ,String version);
    public void openUrl(String url);
    public void onFinish(boolean finish);

}
