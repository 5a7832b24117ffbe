package cn.elreza.ko.tv.storage;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 路径管理类，启动时，初始化sdcard路径
 */
public class EmulatorPathManager {

    private static final Logger logger = Logger.getLogger(EmulatorPathManager.class);

    //lock object
    private static final Object lock = new Object();
    //path listeners.
    private List<RootPathListener> listeners;
    private StorageInfo selectedStorage;
    //配置单例静态对象
    private static EmulatorPathManager instance;
    private String rootPath;

    /**
     * 顶层路径初始化
     *
     * @param context app上下文
     */
    private EmulatorPathManager(Context context) {
        // Only the default for getSelectedStorage when no rootPath preference is saved.
        rootPath = FileSystemUtils.getSDCardPath(context);
    }


    /**
     * 单例的方法，用于获取实例对象
     *
     * @param context application context.
     * @return 返回对象
     */
    public static EmulatorPathManager getInstance(Context context) {
        // The first caller's context fixes rootPath; contexts passed on later calls are ignored.
        synchronized (lock) {
            if (instance == null) {
                instance = new EmulatorPathManager(context);
            }
        }
        return instance;
    }


    /**
     * 获取emulatorType对应的模拟器的文件夹名称
     *
     * @param emulatorType emulator type.
     * @return 返回路径名
     */
    private static String getEmuFolderName(final int emulatorType) {
        String emuFolderName;
        // Cases are out of numeric order, but each type has one folder. Unknown types, including
        // -1, all share /NON_EMU. Every value starts with a slash so callers append it directly.
        switch (emulatorType) {
            case 0:
                emuFolderName = "/MAME";
                break;
            case 1:
                emuFolderName = "/MAME4DROID";
                break;
            case 2:
                emuFolderName = "/FC";
                break;
            case 3:
                emuFolderName = "/SFC";
                break;
            case 5:
                emuFolderName = "/FBA";
                break;
            case 4:
                emuFolderName = "/GBA";
                break;
            case 7:
                emuFolderName = "/APK";
                break;
            case 6:
                emuFolderName = "/PSP";
                break;
            case 8:
                emuFolderName = "/OPK";
                break;
            case -1:
            default:
                emuFolderName = "/NON_EMU";
                break;
        }
        return emuFolderName;
    }

    /**
     * 获取模拟器在SD卡上的根路径。
     *
     * @param context application context.
     * @return 路径。
     */
    public static String getEmuRootPath(Context context, int emulatorType) {
        // Built from the default SD card path, not the selected storage getRomPath uses, so the
        // two can be on different cards. If that path is "/sdcard/", type 2 gives
        // "/sdcard/KOGameBox/FC".
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox")
                .concat(getEmuFolderName(emulatorType));
    }


    /**
     * 将rom目录下的存档文件移到模拟器的存档目录。
     *
     * @param context       application context.
     * @param saveStateFile save state file.
     */
    private static void copySaveStates(Context context, SaveStateFilter saveStateFile, int emulatorType) {
        // Reads the roms folder of the selected storage. With no storage getRomPath returns null,
        // and new File(null) throws, which migrateSaveStates catches.
        File romFile = new File(getInstance(context).getRomPath(context, emulatorType));
        if (romFile.exists()) {
            File[] saveStates = romFile.listFiles(saveStateFile);
            if (saveStates != null) {
                for (File stateFile : saveStates) {
                    // Only regular files are moved; a directory whose name matches the filter is
                    // skipped.
                    if (stateFile.isFile() && stateFile.exists()) {
                        // Keeps the file name, moving it from the roms folder into the emulator's
                        // states folder.
                        String targetPath = EmulatorUtils.getEmuStatesPath(context, emulatorType) + "/" + stateFile.getName();
                        File target = FileSystemUtils.copyFile(stateFile.getAbsolutePath(), targetPath);
                        // The source is deleted only once the copy exists, so a failed copy leaves
                        // the original. If the delete fails, the state exists in both folders.
                        if (target.exists()) {
                            logger.ii("Game saved states:%s is moved to new dir: %s", stateFile.getName(), target.getParent());
                            stateFile.delete();
                        }
                    }

                }
            }

        }
    }

    /**
     * move the save state files of GBA, FC and FBA to the emulator states dir.
     *
     * @param context application contexts.
     */
    public static void migrateSaveStates(Context context) {
        SaveStateFilter saveStateFile = new SaveStateFilter();
        // One try covers all three moves in the order GBA, FC, FBA (types 4, 2, 5); an exception
        // in an earlier move skips the later ones.
        try {
            copySaveStates(context, saveStateFile, 4);// save states from folder GBA.

            copySaveStates(context, saveStateFile, 2);// save states from folder FC.

            copySaveStates(context, saveStateFile, 5);
        } catch (Exception e) {
            e.printStackTrace();
            logger.e(e);
        }

    }

    /**
     * 获取旧版系统数据的存储路径。
     *
     * @param context application context.
     * @return system data path.
     */
    @Deprecated
    public static String getLegacyDataPath(Context context) {
        // Locates the older .System folder; new system data goes under .SystemV2. A leading dot
        // hides these folders from most file browsers.
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.System");
    }

    /**
     * 获取系统数据的存储路径。
     *
     * @param context application context.
     * @return system data path.
     */
    public static String getSystemDataPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.SystemV2");
    }

    /**
     * 获取升级缓存的本地数据的存储路径。
     *
     * @param context application context.
     * @return data save path.
     */
    public static String getUpdatesPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.Updates");
    }

    /**
     * 下载临时目录: unfinished downloads, whose .td temp files lie in its parent, KOGameBox.
     *
     * @param context application context.
     * @return download path.
     */
    public final String getDownloadPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.Download");
    }

    /**
     * 获取本地数据库保存的路径。
     *
     * @param context application context.
     * @return database save path.
     */
    public static String getDatabasePath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.Database");
    }


    /**
     * cache数据存放目录
     *
     * @param context the application context.
     * @return the cache data path.
     */
    public static String getCachePath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat("KOGameBox").concat("/.cache");
    }


    /**
     * 获取当前选中磁盘上模拟器的rom路径。
     *
     * @return 路径，如果无选中的磁盘，则返回null。
     */
    public final String getRomPath(Context context, int emulatorType) {
        // The storage is resolved on every call, so the path follows mounts, removals and
        // setRootPath.
        StorageInfo storage = getSelectedStorage(context);
        String fullPath = null;
        if (storage != null) {
            // E.g. storage "/mnt/usb" with type 5 gives "/mnt/usb/KOGameBox/FBA/roms".
            StringBuilder sb = new StringBuilder(storage.getPath());
            sb.append(File.separator).append("KOGameBox")
                    .append(getEmuFolderName(emulatorType)) // emulator folder name.
                    .append("/roms");
            fullPath = sb.toString();
        }
        return fullPath;
    }

    /**
     * add a listener to listen when root path changed.
     *
     * @param listener the root path changed listener.
     */
    public final void addListener(RootPathListener listener) {
        // sdcard changed listener.
        if (listeners == null) {
            listeners = new ArrayList<RootPathListener>();
        }
        listeners.add(listener);
    }

    /**
     * config the root path.
     *
     * @param root_path the root path.
     * @return if success it will return true, or else false.
     */
    public final boolean setRootPath(Context context, String root_path) {

        // A null context or empty path returns false without saving or notifying.
        if (context != null && !TextUtils.isEmpty(root_path)) {
            // The path is not checked against mounted storages. getSelectedStorage picks it up on
            // its next call.
            SharedPreferenceUtils.setString(context, "rootPath", root_path);

            // Listeners run synchronously in the order they were added, after the preference is
            // written, so they can read the new value.
            if (listeners != null && !listeners.isEmpty()) {
                for (RootPathListener listener : listeners) {
                    listener.onRootPathChanged(root_path);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前选中的磁盘。
     *
     * @return 当前选中的磁盘，如果无，则返回null。
     */
    public final StorageInfo getSelectedStorage(Context context) {
        // get a sdcard list.
        List<StorageInfo> storageInfoList = StorageManager.getInstance().getStorages();
        if (storageInfoList != null && storageInfoList.size() > 0) {
            // Remembers the first storage as a fallback for later calls that find the list empty.
            this.selectedStorage = storageInfoList.get(0); // get the default value.
        }

        StorageInfo selectedStorage = null;
        // first, get a selected path.
        String selectedPath = SharedPreferenceUtils.getString(context, "rootPath", this.rootPath);

        // if exist a select path,try to find it.
        for (StorageInfo info : storageInfoList) {
            if (info != null) {
                String rootPath = info.getPath();
                // Exact string match against the saved path, or the startup SD card path when none
                // is saved; no normalization, so a trailing slash prevents a match.
                if (!TextUtils.isEmpty(rootPath) && selectedPath.equals(rootPath)) {
                    selectedStorage = info;
                    break;
                }
            }
        }
        // if can not find a selected storage,use the first one.
        if (null == selectedStorage && storageInfoList != null && !storageInfoList.isEmpty()) {
            // Saved path not mounted: use the first storage but keep the preference, so that card
            // is chosen again once it returns.
            selectedStorage = storageInfoList.get(0);
        }

        // if still null, return the last found storage.
        if (null == selectedStorage) {
            // List empty: return the storage seen on an earlier call, which may no longer be
            // mounted, or null if none was ever seen.
            selectedStorage = this.selectedStorage;
        }

        return selectedStorage;
    }


    /**
     * remove listener.
     *
     * @param listener the root path change listener.
     */
    public final void removeListener(RootPathListener listener) {
        // Removes only the first match, as in StorageManager.
        if (listeners != null && !listeners.isEmpty() && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
