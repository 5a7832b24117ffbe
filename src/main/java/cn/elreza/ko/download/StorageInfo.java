/*
 * Describes one storage volume. Path, label and type are fixed at construction, while the size
 * getters query the file system afresh through StatFs on each call. getUserLabel, getSize and
 * getAvailableSize are second names for getName, getTotalSpace and getAvailableSpace.
 */
package cn.elreza.ko.download;

import android.os.StatFs;

import java.io.File;

/**
 * A storage volume: its root path, label, type (1 = built-in, 2 = removable) and sizes, read
 * when asked.
 */
public class StorageInfo implements Comparable<StorageInfo> {
    public static final int TYPE_INTERNAL = 1;
    public static final int TYPE_EXTERNAL = 2;
    private String path;
    private String name;
    private int type;

    public StorageInfo(String path, String name, int type) {
        this.path = path;
        this.name = name;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getUserLabel() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Internal storage first, then by path.
     */
    @Override
    public int compareTo(StorageInfo other) {
        // Type 1 sorts before type 2 because of the subtraction; volumes of equal type are ordered
        // by path string, so /a comes before /b.
        return type != other.type ? type - other.type : path.compareTo(other.path);
    }

    public boolean isReadOnly() {
        // Read-only here means only that File.canWrite is false for the root directory.
        return !new File(path).canWrite();
    }

    public long getTotalSpace() {
        StatFs stat = new StatFs(path);
        // The size in bytes is block count times block size, so 1000 blocks of 4096 bytes give
        // 4,096,000.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public long getSize() {
        return getTotalSpace();
    }

    public long getAvailableSpace() {
        StatFs stat = new StatFs(path);
        // Counts only the blocks available to the app, times the block size.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public long getAvailableSize() {
        return getAvailableSpace();
    }

    @Override
    public String toString() {
        return name + "(" + path + ")";
    }
}
