/*
 * Collects device facts: an id from a network MAC or the Android id, display metrics, CPU and
 * memory fields parsed from /proc, system properties read through reflection, and GPU strings. The
 * GPU strings are kept both in static fields and in a private SharedPreferences file. Reads from
 * sysfs and /proc fail quietly, giving null, an empty Properties or "" instead of throwing.
 */
package cn.elreza.ko.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 设备信息工具.
 */
public class DeviceUtils {
    /**
     * GPU renderer and GL version, filled by the renderer of the first GL surface.
     */
    public static String GL_RENDERER = "";
    public static String GL_VERSION = "";
    private static final String GPU_PREFS = "gpu_info";

    /**
     * @return the MAC address of eth0 or wlan0, else the Android id
     */
    public static String getUDID(Context context) {
        for (String name : new String[]{"eth0", "wlan0"}) {
            String mac = readLine(new File("/sys/class/net/" + name + "/address"));
            // eth0 is tried before wlan0. An unreadable file or an all-zero address moves on to
            // the next interface, and after both to the Android id.
            if (!TextUtils.isEmpty(mac) && !"00:00:00:00:00:00".equals(mac)) {
                return mac;
            }
        }
        return getDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String readLine(File file) {
        // Checked first so a missing or protected file yields null without opening a stream.
        if (!file.canRead()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine();
            // Only the first line is read, trimmed of surrounding whitespace before getUDID
            // compares it.
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        } finally {
            FileSystemUtils.close(reader);
        }
    }

    public static int getScreenWidth() {
        // Reads the system Resources, so no Context is needed; the overload below uses the
        // caller's Resources.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return the screen density in dpi
     */
    public static int getDensity() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * @return the logical density (1.0 at 160 dpi)
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * @return the fields of /proc/meminfo, e.g. MemTotal = "2048 kB"
     */
    public static Properties getMemInfo() {
        return readProc("/proc/meminfo");
    }

    /**
     * @return the fields of /proc/cpuinfo (the last processor's values win)
     */
    public static Properties getCPUInfo() {
        return readProc("/proc/cpuinfo");
    }

    private static Properties readProc(String path) {
        Properties properties = new Properties();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // Each line is split at its first colon, so a value may itself contain colons.
                // Lines without a colon, or starting with one, are skipped. For example,
                // "processor\t: 0" gives the key "processor" and the value "0".
                if (colon > 0) {
                    properties.setProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            // On a read error, the fields parsed so far are returned, possibly none.
            e.printStackTrace();
        } finally {
            FileSystemUtils.close(reader);
        }
        return properties;
    }

    public static String getModelString() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isXiaomi3() {
        // The manufacturer compare ignores case, and the model is upper-cased before the prefix
        // test, so a lower-case model name also matches.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("MI 3");
    }

    /**
     * @return the value of a system property (android.os.SystemProperties), "" if unknown
     */
    public static String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is a hidden class, so it is reached by reflection.
            // get(key, "") returns "" for an unset key, and any reflection failure gives "" too.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static int getOpenGLESMajorVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor in the lower;
        // 0x00030001 shifted right by 16 gives 3.
        return am.getDeviceConfigurationInfo().reqGlEsVersion >> 16;
    }

    /**
     * Keeps the GPU info for the processes that have no GL surface.
     */
    public static void saveGpuInfo(Context context, String renderer, String version) {
        GL_RENDERER = renderer;
        GL_VERSION = version;
        // commit writes the values to disk before returning.
        context.getSharedPreferences(GPU_PREFS, Context.MODE_PRIVATE).edit()
                .putString("renderer", renderer).putString("version", version).commit();
    }

    public static String getGLRenderer(Context context) {
        // The stored value wins; the static field is only the fallback when nothing has been saved
        // yet.
        return context.getSharedPreferences(GPU_PREFS, Context.MODE_PRIVATE).getString("renderer", GL_RENDERER);
    }

    public static String getGLVersion(Context context) {
        return context.getSharedPreferences(GPU_PREFS, Context.MODE_PRIVATE).getString("version", GL_VERSION);
    }
}
