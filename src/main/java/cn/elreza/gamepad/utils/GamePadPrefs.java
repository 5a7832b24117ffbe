/*
 * Gives access to one shared preferences file named GAMEPAD.0.sp, opened in multi-process mode,
 * and writes string values into it.
 */
package cn.elreza.gamepad.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于存储gamepad运行时的一些临时变量
 */
public final class GamePadPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("GAMEPAD." + String.valueOf(0) + ".sp", Context.MODE_MULTI_PROCESS);
    }

    public static void saveString(final Context context, final String key, final String value) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.putString(key, value);
            // commit writes synchronously, so the value is stored before this method returns.
            editor.commit();
        }
    }
}
