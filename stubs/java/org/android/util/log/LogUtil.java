package org.android.util.log;

import android.util.Log;

/**
 * Stand-in for the battle SDK's log helper (org.android.util.log.LogUtil, not served): only the
 * members the lobby code calls.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Debug output to a view is off.
     */
    public static boolean isDebug() {
        return false;
    }
}
