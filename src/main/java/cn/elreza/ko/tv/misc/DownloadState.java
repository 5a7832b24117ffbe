/*
 * Records the last page a downloader fetched: its URL, its text and whether the fetch has ended.
 */
package cn.elreza.ko.tv.misc;

final class DownloadState {
    String url;
    String content;

    final VsDownloader owner;
    boolean done;

    private DownloadState(VsDownloader owner) {
        this.owner = owner;
        done = false;
    }

    DownloadState(VsDownloader owner, byte v){
        this(owner);
    }
}
