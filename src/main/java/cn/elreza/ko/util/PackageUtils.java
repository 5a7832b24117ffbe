package cn.elreza.ko.util;

import android.content.Context;
import android.content.Intent;

/**
 * Package helpers.
 */
public class PackageUtils {
    /**
     * Starts the launcher activity of a package.
     *
     * @return false if it has none
     */
    public static boolean startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
