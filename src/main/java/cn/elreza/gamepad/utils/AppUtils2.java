/*
 * Gives the Android device id, the device model name and the app label, each returned as a plain
 * String.
 */
package cn.elreza.gamepad.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app names for the pad server and the statistics.
 */
public final class AppUtils2 {

    private AppUtils2() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, so callers get an empty string instead.
        return id != null ? id : "";
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // If the label cannot be loaded, the package name stands in so the result is never null.
        return label != null ? label.toString() : context.getPackageName();
    }
}
