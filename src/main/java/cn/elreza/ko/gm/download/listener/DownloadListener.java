package cn.elreza.ko.gm.download.listener;

/**
 * Another name of {@link DownloadListener2}: the same download events.
 */
public interface DownloadListener extends DownloadListener2 {
}
