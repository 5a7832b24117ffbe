/*
 * Static helpers that read and write long and int values in the preferences store named "Support"
 * through PrefUtils. Callers pass only a Context, a key and a value or default, and the default is
 * handed on to PrefUtils unchanged.
 */
package cn.elreza.ko.support.prefs2;

import android.content.Context;

import cn.elreza.ko.util.PrefUtils;

public final class SupportPrefs {
    public static long getLong(Context context, String key, long defValue) {
        return PrefUtils.getLong(PrefUtils.preferences(context, "Support"), key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PrefUtils.putInt(PrefUtils.editor(context, "Support"), key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return PrefUtils.getInt(PrefUtils.preferences(context, "Support"), key, defValue);
    }
}
