package cn.elreza.ko.util;

import android.content.Context;

/**
 * Installs an APK; the body is ApkUtils'.
 */
public class ApkInstaller {
    public static boolean install(Context context, String apkPath) {
        return ApkUtils.install(context, apkPath);
    }
}
