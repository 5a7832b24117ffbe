package cn.elreza.ko.gm.model;

import cn.elreza.ko.gm.game.GameFileInfo;

/**
 * A scanned local file under the names the screens read: author is the file name, subtitle the
 * path, version the extension, errorCode the game type, totalBytes the size and enabled whether
 * it is a file. The data is the GameFileInfo it extends.
 */
public final class DownloadInfo extends GameFileInfo {

    public final void setErrorCode(int errorCode) {
        setType(errorCode);
    }

    public final void setTotalBytes(long totalBytes) {
        setSize(totalBytes);
    }

    public final void setEnabled(boolean enabled) {
        setFile(enabled);
    }

    public final boolean isEnabled() {
        return isFile();
    }

    public final void setSubtitle(String subtitle) {
        setPath(subtitle);
    }

    public final String getSubtitle() {
        return getPath();
    }

    public final void setAuthor(String author) {
        setName(author);
    }

    public final String getAuthor() {
        return getName();
    }

    public final void setVersion(String version) {
        setExtension(version);
    }

    public final String getVersion() {
        return getExtension();
    }

    public final int getErrorCode() {
        return getType();
    }

    public final long getTotalBytes() {
        return getSize();
    }

    public final long getFileSize() {
        return getSize();
    }
}
