/*
 * Every method forwards to SharedPreferenceUtils or calls SharedPreferences directly. Context-only
 * calls read and write the "Support" file, but getPreferences(Context) returns the app's default
 * preferences, a different file. Methods taking an Editor commit at once, so each call is its own
 * synchronous write.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Second name of SharedPreferenceUtils, with the member names the support and emulator code
 * use; Context calls use the same preferences file.
 */
public class PrefUtils extends SharedPreferenceUtils {

    public static SharedPreferences getPreferences(Context context) {
        return getdefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences preferences(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences openForRead(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences.Editor getEditor(Context context, String name) {
        return getSharedPreferencesEditor(context, name);
    }

    public static SharedPreferences.Editor editor(Context context, String name) {
        return getSharedPreferencesEditor(context, name);
    }

    public static SharedPreferences.Editor openForWrite(Context context, String name) {
        return getSharedPreferencesEditor(context, name);
    }

    /**
     * A missing key gives false here, 0 from getInt and getValue, and 0L from getLong.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(SharedPreferences prefs, String key) {
        return prefs.getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(SharedPreferences prefs, String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * Same result as getInt(context, key).
     */
    public static int getValue(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(SharedPreferences prefs, String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    /**
     * Writes to whatever file the editor was opened on, unlike the Context setters that always use
     * "Support".
     */
    public static void putInt(SharedPreferences.Editor editor, String key, int value) {
        editor.putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        setLong(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        setString(context, key, value);
    }

    public static void save(Context context, String key, int value) {
        setInt(context, key, value);
    }

    /**
     * Stores a number, boolean or string under its own type, anything else as an object.
     */
    public static void put(Context context, String key, Object value) {
        // Always opens the "Support" file, whatever the key.
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context, PREFS_NAME);
        // Only Integer, Long, Boolean and String are stored natively; a Float or Double falls
        // through and is saved as Base64 serialized text, so it must be read back with readObject,
        // not a typed getter. A null value matches no branch and reaches setObject, which removes
        // the key.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value).commit();
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof String) {
            editor.putString(key, (String) value).commit();
        } else {
            setObject(editor, key, value);
        }
    }

    /**
     * Stores true under the key and commits.
     */
    public static void setFlag(SharedPreferences.Editor editor, String key) {
        editor.putBoolean(key, true).commit();
    }

    public static void writeLong(SharedPreferences.Editor editor, String key, long value) {
        setLong(editor, key, value);
    }

    /**
     * Gives null for a missing or unreadable value.
     */
    public static Object readObject(SharedPreferences prefs, String key) {
        return getObject(prefs, key);
    }

    public static void writeObject(SharedPreferences.Editor editor, String key, Object value) {
        setObject(editor, key, value);
    }
}
