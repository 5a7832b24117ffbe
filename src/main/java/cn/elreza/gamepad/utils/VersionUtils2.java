/*
 * Tells whether the device runs API level 16 (Jelly Bean) or later.
 */
package cn.elreza.gamepad.utils;

import android.os.Build;

public final class VersionUtils2 {

    private VersionUtils2() {
    }

    public static boolean isJellyBeanOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
