/*
 * Resolves the app's storage locations. A process-wide singleton holds the default root path,
 * while the user-chosen root is kept in preferences under "rootPath", which findVolume reads on
 * each call to pick the matching storage volume. Static helpers build fixed KOGameBox
 * subdirectories under CommonUtils' storage root, and the instance methods build paths under the
 * selected volume. setRootPath writes the preference and notifies registered listeners.
 */
package cn.elreza.ko.tv.storage;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.entity.StorageInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.PrefUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PathManager {

    private static final Logger log = Logger.getLogger(PathManager.class);
    private static final Object lock = new Object();
    private static PathManager instance;
    /**
     * Default root taken from the first context passed to getInstance; used only when no root is
     * saved in preferences.
     */
    private String rootPath;
    private List<RootPathListener> listeners;

    private PathManager(Context context) {
        this.rootPath = CommonUtils.getExternalRootPath(context);
    }

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static PathManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PathManager(context);
            }
        }

        return instance;
    }

    /**
     * Types without a case fall through to the "/NON_EMU" default, the same result as -1.
     */
    private static String emulatorDirName(int emulatorType) {
        String emulatorDir = "/NON_EMU";
        switch (emulatorType) {
            case 0:
                emulatorDir = "/MAME";
                break;
            case 1:
                emulatorDir = "/MAME4DROID";
                break;
            case 2:
                emulatorDir = "/FC";
                break;
            case 3:
                emulatorDir = "/SFC";
                break;
            case 4:
                emulatorDir = "/GBA";
                break;
            case 6:
                emulatorDir = "/PSP";
                break;
            case 5:
                emulatorDir = "/FBA";
                break;
            case -1:
                emulatorDir = "/NON_EMU";
                break;
        }
        return emulatorDir;
    }

    public static String getEmulatorDir(Context context, int type) {
        // The directory name is appended straight after the storage root with no separator
        // inserted; for type 4 the result is the root followed by "KOGameBox/GBA".
        StringBuilder builder = new StringBuilder(CommonUtils.getStorageRoot(context));
        builder.append("KOGameBox");
        builder.append(emulatorDirName(type));
        return builder.toString();
    }

    public static String getSystemDir(Context context) {
        StringBuilder builder = new StringBuilder(CommonUtils.getStorageRoot(context));
        builder.append("KOGameBox");
        builder.append("/.System");
        return builder.toString();
    }

    public static String getUpdatesDir(Context context) {
        StringBuilder builder = new StringBuilder(CommonUtils.getStorageRoot(context));
        builder.append("KOGameBox");
        builder.append("/.Updates");
        return builder.toString();
    }

    public static String getDatabaseDir(Context context) {
        StringBuilder builder = new StringBuilder(CommonUtils.getStorageRoot(context));
        builder.append("KOGameBox");
        builder.append("/.Database");
        return builder.toString();
    }

    /**
     * Returns null when no volume is found; otherwise, for type 2 on a volume at "/mnt/usb", it
     * returns "/mnt/usb/KOGameBox/FC/roms" where the separator is "/".
     */
    public final String getRomsDir(Context context, int type) {

        StorageInfo info = findVolume(context);

        String romsDir = null;

        if (info != null) {

            StringBuilder builder = new StringBuilder(info.getPath());
            builder.append(File.separator);
            builder.append("KOGameBox");
            builder.append(emulatorDirName(type)).append("/roms");
            romsDir = builder.toString();
        }

        return romsDir;
    }

    public final void addListener(RootPathListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<RootPathListener>();
        }
        listeners.add(listener);
    }

    /**
     * Returns false without saving or notifying when the context is null or the path is empty. The
     * rootPath field is not changed; the new value takes effect through the preference the next
     * time findVolume runs.
     */
    public final boolean setRootPath(Context context, String rootPath) {
        if (context == null || TextUtils.isEmpty(rootPath)) {
            return false;
        }

        PrefUtils.putString(context, "rootPath", rootPath);

        if (listeners != null && !listeners.isEmpty()) {
            for (RootPathListener listener : listeners) {
                listener.onRootPathChanged(rootPath);
            }
        }

        return true;
    }

    public final StorageInfo findVolume(Context context) {
        List<StorageInfo> volumes = CommonUtils.getStorageInfos(context);
        String savedPath = PrefUtils.getString(context, "rootPath", this.rootPath);
        StorageInfo info = null;

        for (StorageInfo volume : volumes) {

            if (volume != null) {
                String path = volume.getPath();

                // Volumes with a null or empty path are skipped, and the first exact string match
                // with the saved path wins.
                if (!TextUtils.isEmpty(path) && savedPath.equals(path)) {
                    info = volume;
                    break;
                }
            }
        }

        // Falls back to the first volume when the saved root path is not found
        if (info == null && volumes != null && !volumes.isEmpty()) {
            info = volumes.get(0);
        }

        return info;
    }

    public final void removeListener(RootPathListener listener) {
        if (listeners != null && !listeners.isEmpty() && listeners.contains(listener)) {
            // Removes only the first matching entry if the same listener was added more than once.
            listeners.remove(listener);
        }
    }

    public final String getAppDataDir(Context context) {
        StorageInfo volume = findVolume(context);

        return volume.getPath() + "/KOGameBox";

    }
}
