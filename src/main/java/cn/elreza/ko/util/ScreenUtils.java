/*
 * Caches an activity's DisplayMetrics in a static field; init must run before getDensity reads it.
 */
package cn.elreza.ko.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen metrics read once from an activity.
 */
public class ScreenUtils {
    private static DisplayMetrics metrics;

    public static void init(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    public static float getDensity() {
        return metrics.density;
    }
}
