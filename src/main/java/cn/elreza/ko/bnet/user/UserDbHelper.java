/*
 * SQLiteOpenHelper for the local user database. onCreate creates the user table only when
 * sqlite_master shows it is missing, and onUpgrade leaves the schema unchanged. onDowngrade issues
 * a drop for every table except android_metadata. Exceptions while creating or dropping are caught
 * and ignored, so failures are not reported to callers.
 */
package cn.elreza.ko.bnet.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.elreza.ko.log.Logger;

public class UserDbHelper extends SQLiteOpenHelper {

    private static final Logger logger = Logger.getLogger(UserDbHelper.class);

    public UserDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Every column is NOT NULL with a default, so an insert may omit any of them. userId
            // is unique, so the table holds at most one row per user id.
            String tabCreate = "CREATE TABLE user (  "
                    + "    userId INTEGER unique NOT NULL DEFAULT 0,  "
                    + "    sex VARCHAR(1) NOT NULL DEFAULT '1',  "
                    + "    isMe INTEGER NOT NULL DEFAULT 0,  "
                    + "    nickName VARCHAR(50) NOT NULL DEFAULT '',  "
                    + "    avatar VARCHAR(255) NOT NULL DEFAULT '',  "
                    + "    lastLoginTime VARCHAR(19) NOT NULL DEFAULT '')  ";
            String tabQuery = "SELECT * FROM sqlite_master WHERE type = ? AND name = ?";
            Cursor tabCursor = db.rawQuery(tabQuery, new String[]{"table", "user"});
            // moveToNext is true when at least one sqlite_master row matched, which means the
            // table already exists.
            boolean tabExists = tabCursor.moveToNext();
            tabCursor.close();
            // 表不存在
            if (!tabExists) {
                // 创建表sql
                db.execSQL(tabCreate);
            }
        } catch (Exception e) {
            // 建表失败时忽略
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 降级的时候，删除所有表
     */
    @SuppressLint("NewApi")
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
        Cursor cursor = null;
        try {
            // Each result row is a ready-made 'drop table <name>' statement, and the loop executes
            // them one at a time.
            String sql = "select 'drop table ' || name from sqlite_master where type = 'table' and name <> 'android_metadata'";
            cursor = db.rawQuery(sql, new String[]{});
            while (cursor.moveToNext()) {
                String deleteSql = cursor.getString(0);
                db.execSQL(deleteSql);
            }
            cursor.close();
        } catch (Exception e) {
            // 删除失败时忽略
        } finally {
            if (null != cursor)
                cursor.close();
        }
    }
}
