package cn.elreza.ko.tv.storage;

import android.content.Context;

/**
 * Where downloaded apps (type 7) are kept: the "KOGameBox/APK/roms" folder of the selected volume,
 * the folder BNetTipsActivity looks in for the arena apk.
 */
public class DownloadDirManager {
    private static final Object lock = new Object();
    private static DownloadDirManager instance;

    public static DownloadDirManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new DownloadDirManager();
            }
        }
        return instance;
    }

    /**
     * The selected volume decides; storageType (1 built-in, 2 removable) names the same volume.
     */
    public String getDownloadDir(Context context, int storageType) {
        return EmulatorPathManager.getInstance(context).getRomPath(context, 7);
    }
}
