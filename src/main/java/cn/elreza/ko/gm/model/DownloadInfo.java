package cn.elreza.ko.gm.model;

import java.io.Serializable;

/**
 * Plain holder with no checks. A new instance has null strings, error code 0, totalBytes 0 and
 * enabled false until the setters run.
 */
public final class DownloadInfo implements Serializable {
    private String title;
    private String subtitle;
    private String author;
    private String version;
    private int errorCode;
    /**
     * Held as a long so sizes above the int limit of about 2.1 GB still fit.
     */
    private long totalBytes;
    private boolean enabled;

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final String getVersion() {
        return version;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    // The local file this info describes: name, path, size and extension.
    public final String getFileName() {
        return author;
    }

    public final String getFilePath() {
        return subtitle;
    }

    public final long getFileSize() {
        return totalBytes;
    }

    public final String getFileExtension() {
        return version;
    }
}
