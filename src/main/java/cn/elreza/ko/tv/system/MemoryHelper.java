/*
 * Keeps one ActivityManager and fills a new MemoryInfo from it on each call; getMemoryInfo runs
 * init itself when init has not run yet.
 */
package cn.elreza.ko.tv.system;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the system memory state.
 */
public class MemoryHelper {
    private static ActivityManager activityManager;

    public static void init(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // Only the first context used sets the cached service; later contexts are not read once it
        // exists.
        if (activityManager == null) {
            init(context);
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info;
    }
}
