/* Stand-in for the DataEye analytics SDK (com.dataeye, not served): only the members SupportAnalytics calls; it writes each call to the log. */
package com.dataeye;

import android.app.Activity;
import android.util.Log;

public class DCAgent {
    static final String TAG = "DataEye";
    private static int reportMode;
    private static boolean debugMode;
    private static String version;

    public static void setReportMode(int mode) {
        reportMode = mode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setVersion(String v) {
        version = v;
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "resume " + activity.getClass().getName() + " v" + version + " mode " + reportMode + (debugMode ? " debug" : ""));
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "pause " + activity.getClass().getName());
    }

    public static void reportError(String title, Throwable error) {
        Log.e(TAG, title, error);
    }

    public static void reportError(String title, String error) {
        Log.e(TAG, title + " " + error);
    }
}
