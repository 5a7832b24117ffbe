package cn.elreza.gamepad.utils;

import java.lang.reflect.Method;

/**
 * System properties that tell an Alibaba (YunOS) box from plain Android; empty on plain Android.
 */
public final class EnvironmentUtils {

    private EnvironmentUtils() {
    }

    public static String getAlibabaSystemInfo() {
        return getSystemProperty("ro.yunos.version");
    }

    /**
     * The environment the key maps are made for; non-empty only on YunOS.
     */
    public static String getEnvironmentValue() {
        return getAlibabaSystemInfo();
    }

    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }
}
