/*
 * Reads facts about the running app: its version from PackageInfo, channel and keys from the
 * manifest meta-data Bundle, and whether it runs as the game box, as a system app or in its main
 * process. Each getter queries the PackageManager for the app's own package again, with nothing
 * cached.
 */
package cn.elreza.ko.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import cn.elreza.ko.AppManager;

/**
 * 应用信息工具. Channel, partner key and native-library version come from the manifest
 * meta-data DC_CHANNEL, KO_APP_KEY and SO_VERSION_CODE.
 */
public class AppUtils {
    /**
     * Package of the game box itself; the library runs as an SDK inside any other app.
     */
    public static final String GAMEBOX_PACKAGE = "cn.elreza.tv.gamebox";

    /**
     * The checked NameNotFoundException is rethrown unchecked, so callers of the version getters
     * need no catch block.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An empty Bundle stands in for missing meta-data, so the getters below fall back to
            // their defaults instead of failing on null.
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * @return version of the native libraries and lazy resources, the app version code if the
     * manifest gives none
     */
    public static int getSoVersionCode(Context context) {
        // The default is computed before the lookup even when the key exists; Bundle.getInt also
        // returns it when the stored value is not an integer.
        return getMetaData(context).getInt("SO_VERSION_CODE", getVersionCode(context));
    }

    /**
     * @return the distribution channel (DataEye / Umeng)
     */
    public static String getDCChannel(Context context) {
        // Read as Object because the manifest stores a numeric-looking value as a number; a
        // channel of 1001 comes back as Integer 1001 and becomes "1001".
        Object channel = getMetaData(context).get("DC_CHANNEL");
        return channel == null ? "" : String.valueOf(channel);
    }

    public static String getKOPartnerAppKey(Context context) {
        Object key = getMetaData(context).get("KO_APP_KEY");
        return key == null ? "" : String.valueOf(key);
    }

    public static boolean isAsSdk() {
        return !GAMEBOX_PACKAGE.equals(AppManager.getInstance().getAppContext().getPackageName());
    }

    public static boolean isAsSystemApp(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static boolean isInMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    // A secondary process carries its own name, such as the package plus
                    // ":remote", so only the process named exactly after the package counts as
                    // main.
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // With no process list, or our pid absent from it, the process is taken to be the main
        // one.
        return true;
    }

    public static boolean isJellyBeanUpperVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanMR1UpperVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
