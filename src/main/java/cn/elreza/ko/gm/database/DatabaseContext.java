/*
 * Lets a SQLite database live at an arbitrary file path: both overloads treat the given name as a
 * file path rather than as a name inside the app's database directory.
 */
package cn.elreza.ko.gm.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;

/**
 * Custom Android database context wrapper:
 * <br>Directly opens the database at the given path instead of the app's own database directory.<br>
 */
final class DatabaseContext extends ContextWrapper {
	
	public DatabaseContext(Context base) {
		super(base);
	}

	/**
	 * 打开指定路径的数据库，如果不存在则创建
	 */
	@Override
	public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
		// mode is not read here; the file is created if it is missing and is opened without
		// localized collators.
		File dbFile = new File(name);
        return SQLiteDatabase.openDatabase(dbFile.getPath(), factory,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}
	
	@Override
    public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
    		DatabaseErrorHandler errorHandler) {
		
		File dbFile = new File(name);
		// Above API 15 the absolute path goes to the wrapped context with write-ahead logging
		// requested; on API 15 and below the file is opened directly, as in the other overload.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
	        return super.openOrCreateDatabase(dbFile.getAbsolutePath(), Context.MODE_PRIVATE
	                | Context.MODE_ENABLE_WRITE_AHEAD_LOGGING
	                | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS, null);
		} else {
			return SQLiteDatabase.openDatabase(dbFile.getPath(), factory,
	                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
        
	}
}
