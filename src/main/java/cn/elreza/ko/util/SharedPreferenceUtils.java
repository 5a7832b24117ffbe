/*
 * Wraps SharedPreferences in static getters and setters. Methods without a file name go through
 * prefs(), which opens the "Support" file, MODE_PRIVATE unless a mode is passed; every setter
 * commits synchronously before returning. Objects travel as Base64 text of Java serialization,
 * written by setObject and read back by getObject.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences工具. Calls with only a Context use the preferences file "Support" (the one
 * SupportPrefs reads); objects are stored as Base64 of their Java serialization.
 */
public class SharedPreferenceUtils {
    public static final String PREFS_NAME = "Support";

    /**
     * Opens the app's default file, not PREFS_NAME.
     */
    public static SharedPreferences getdefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context, String name) {
        return getSharedPreferences(context, name).edit();
    }

    private static SharedPreferences prefs(Context context) {
        return prefs(context, Context.MODE_PRIVATE);
    }

    /**
     * Every call opens the same file name; only the mode overloads pass anything but MODE_PRIVATE.
     */
    private static SharedPreferences prefs(Context context, int mode) {
        return context.getSharedPreferences(PREFS_NAME, mode);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue, int mode) {
        return prefs(context, mode).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static Object getObject(Context context, String key) {
        return getObject(prefs(context), key);
    }

    /**
     * @return the stored object, null if none or unreadable
     */
    public static Object getObject(SharedPreferences prefs, String key) {
        // An absent key gives null before any decoding.
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            // Text written by setString is not in this format, so either the decode or the stream
            // header check fails and the catch gives null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Catching Exception covers bad Base64, a broken stream and a class that cannot be
            // found, all mapped to null.
            e.printStackTrace();
            return null;
        }
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void setBoolean(Context context, String key, boolean value, int mode) {
        prefs(context, mode).edit().putBoolean(key, value).commit();
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /**
     * Alias of setInt, writing to the same "Support" file.
     */
    public static void putInt(Context context, String key, int value) {
        setInt(context, key, value);
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static void setLong(SharedPreferences.Editor editor, String key, long value) {
        // Writes to whichever file the editor belongs to and commits.
        editor.putLong(key, value).commit();
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static void setObject(Context context, String key, Object value) {
        setObject(prefs(context).edit(), key, value);
    }

    /**
     * @param value a Serializable object; null removes the key
     */
    public static void setObject(SharedPreferences.Editor editor, String key, Object value) {
        // Null deletes the key, which getObject then reports as null, the same as a value never
        // set.
        if (value == null) {
            editor.remove(key).commit();
            return;
        }
        try {
            // The value must be Serializable; otherwise writeObject throws
            // NotSerializableException, the trace is printed and the old value stays.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the stream's buffered block data, so toByteArray below sees the
            // complete bytes.
            out.close();
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
