/*
 * Adapts FileSystemUtils' storage list and path helpers to the storage types and method names
 * other modules use. Each storage conversion copies path, name and type into a new list in the
 * same order, built-in storage first. All three root-path getters return the primary external
 * storage directory.
 */
package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.entity.StorageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage and file helpers of the emulator side; the bodies are FileSystemUtils'.
 */
public class CommonUtils {
    public static List<StorageInfo> getStorageInfos(Context context) {
        List<StorageInfo> list = new ArrayList<StorageInfo>();
        for (cn.elreza.ko.download.StorageInfo s : FileSystemUtils.getExternalStorageList(context)) {
            list.add(new StorageInfo(s.getPath(), s.getName(), s.getType()));
        }
        return list;
    }

    public static List<cn.elreza.ko.storage.StorageInfo> getStorageList(Context context) {
        List<cn.elreza.ko.storage.StorageInfo> list = new ArrayList<cn.elreza.ko.storage.StorageInfo>();
        for (cn.elreza.ko.download.StorageInfo s : FileSystemUtils.getExternalStorageList(context)) {
            list.add(new cn.elreza.ko.storage.StorageInfo(s.getPath(), s.getName(), s.getType()));
        }
        return list;
    }

    public static String getStorageRoot(Context context) {
        // getStorageRoot, getStoragePath and getExternalRootPath give the same value;
        // getSDCardPath does not use the Context it is given.
        return FileSystemUtils.getSDCardPath(context);
    }

    public static String getStoragePath(Context context) {
        return FileSystemUtils.getSDCardPath(context);
    }

    public static String getExternalRootPath(Context context) {
        return FileSystemUtils.getSDCardPath(context);
    }

    /**
     * @return the volume root the path lies on, "" if none
     */
    public static String getVolumePath(String path) {
        // Takes the application context from AppManager, so callers need no Context of their own.
        Context context = cn.elreza.ko.AppManager.getInstance().getAppContext();
        String found = "";
        for (cn.elreza.ko.download.StorageInfo s : FileSystemUtils.getExternalStorageList(context)) {
            // Plain string prefix match in which the longest matching root wins. With roots
            // "/storage/emulated/0" and "/storage/emulated/0/usb", the path
            // "/storage/emulated/0/usb/roms" yields the second. A null path matches nothing and
            // gives "".
            if (path != null && path.startsWith(s.getPath()) && s.getPath().length() > found.length()) {
                found = s.getPath();
            }
        }
        return found;
    }

    public static String getLibraryPath(Context context) {
        return context.getApplicationInfo().nativeLibraryDir;
    }

    public static String formatSize(long size) {
        // Units of 1024, so 1536 becomes "1.5 KB".
        return FileSystemUtils.getHumanReadableSize(size, false);
    }

    public static String getFileExtension(String name) {
        return FileSystemUtils.getExtensionWithoutDot(name);
    }

    public static String readFile(String dir, String name) {
        return FileSystemUtils.readFile(dir, name);
    }

    public static boolean writeFile(String content, String dir, String name) {
        return FileSystemUtils.writeFile(content, dir, name, false);
    }
}
