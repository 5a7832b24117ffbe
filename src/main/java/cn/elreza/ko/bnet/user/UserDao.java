/*
 * Reads the logged-in user's row from the local SQLite user table through one shared UserDbHelper
 * that is built on first use.
 */
package cn.elreza.ko.bnet.user;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.log.Logger;

public class UserDao {
    private static final Logger logger = Logger.getLogger(UserDao.class);
    private static int version = 1;
    private static String dbName = "cn.elreza.user.db";
    private static UserDbHelper sHelper;

    /**
     * The application context keeps the static helper from holding on to an Activity, and
     * synchronized ensures that only one helper is built.
     */
    private static synchronized UserDbHelper getHelper(Context context) {
        if (sHelper == null) {
            sHelper = new UserDbHelper(context.getApplicationContext(), dbName, version);
        }
        return sHelper;
    }

    /**
     * Returns a cursor over the rows whose isMe is 1, or null if opening the database or running
     * the query threw; the caller must close it.
     */
    public static Cursor getLoginUserCursor(Context context) {
        Cursor cursor = null;
        UserDbHelper helper = getHelper(context);
        try {
            SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
            String sql = "select userId, sex, isMe, nickName, avatar, lastLoginTime from user where isMe = ?";
            cursor = sqLiteDatabase.rawQuery(sql, new String[]{"1"});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;

    }
}
