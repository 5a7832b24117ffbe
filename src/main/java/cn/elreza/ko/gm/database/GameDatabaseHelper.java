/*
 * Keeps the game catalogue SQLite database at schema version 5, with a task table and the tables
 * game and game_recycler, which share one column set. onCreate builds only the tables that
 * sqlite_master does not yet list, onUpgrade adds the columns that later versions introduced, and
 * onDowngrade drops every table and rebuilds. SQL errors are caught inside each step, so one
 * failing statement does not stop the other steps.
 */
package cn.elreza.ko.gm.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;

import java.io.File;

/**
 * SQLlite游戏数据库管理类
 *
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {

	private final static Logger logger = Logger.getLogger(GameDatabaseHelper.class);
	
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade or onDowngrade on the next open;
	 * onUpgrade has steps up to version 5.
	 */
	private static int version = 5;
	private static String databaseName = "cn.elreza.gm.db";
	
	/**
	 * With externalStorage, the file dbPath/cn.elreza.gm.db is opened through DatabaseContext.
	 * Otherwise the bare name is used, which places it in the app's own database directory.
	 */
	public GameDatabaseHelper(Context context, String dbPath, boolean externalStorage) {
        super((externalStorage ? new DatabaseContext(context) : context),
        		(externalStorage ? new File(dbPath, databaseName).getPath() : databaseName), null, version);
     }

	 /**
	  * Called for upgrades from version 1 and from version 4. If the column already exists,
	  * execSQL throws and the catch swallows the error, leaving the schema unchanged.
	  */
	 private static void addTaskErrorCodeColumn(SQLiteDatabase db) {
		 try {
			 String sql = "ALTER TABLE task ADD COLUMN errorcode INTEGER NOT NULL DEFAULT 0 ";
			 db.execSQL(sql);
		 } catch (Exception e) {
			 String message = "alterTaskTableAddColumnErrorcode.error" + e.toString();
		 }
	 }

	 /**
	  * Both ALTERs share one try, so if the game ALTER throws, the game_recycler ALTER is not
	  * attempted.
	  */
	 private static void addGamePackageNameColumn(SQLiteDatabase db) {
		 try {
			 String sql = "ALTER TABLE game ADD COLUMN packagename VARCHAR(50) NOT NULL DEFAULT '' ";
			 db.execSQL(sql);
			 String sql2 = "ALTER TABLE game_recycler ADD COLUMN packagename VARCHAR(50) NOT NULL DEFAULT '' ";
			 db.execSQL(sql2);
		 } catch (Exception e) {
			 String message = "alterGameTableAddColumnPackageName.error" + e.toString();
		 }
	 }

	 @Override
	 public void onCreate(SQLiteDatabase db) {
		 try {
			 // The existence check comes first because onCreate is also reached from onDowngrade,
			 // where a table can survive if the drop failed.
			 Cursor result = db.rawQuery("SELECT * FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "game"});
			 // moveToNext is true only when sqlite_master has a row for this table.
			 boolean found = result.moveToNext();
			 result.close();
			 if(!found){
				 // Every column is NOT NULL with a default of 0 or the empty string, so an insert
				 // may omit any of them.
				 String sql = "CREATE TABLE game (  "
						 + "    id INTEGER unique NOT NULL DEFAULT 0,  "
						 + "    name VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    packagename VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    type INTEGER NOT NULL DEFAULT 0,  "
						 + "    nameen VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    filename VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    filepath VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    filesize INTEGER NOT NULL DEFAULT 0,  "
						 + "    iconurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    hdiconurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    guideurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    buttonnum INTEGER NOT NULL DEFAULT 0,  "
						 + "    bxcombo INTEGER NOT NULL DEFAULT 0,  "
						 + "    fileurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    rate FLOAT NOT NULL DEFAULT 0,  "
						 + "    language VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    screenshots TEXT NOT NULL DEFAULT '',  "
						 + "    tags VARCHAR(100) NOT NULL DEFAULT '',  "
						 + "    description TEXT NOT NULL DEFAULT '',  "
						 + "    releasetime VARCHAR(30) NOT NULL DEFAULT '',  "
						 + "    subtitle VARCHAR(100) NOT NULL DEFAULT '',  "
						 + "    status INTEGER NOT NULL DEFAULT 0,  "
						 + "    md5 VARCHAR(40) NOT NULL DEFAULT '',   "
						 + "    createtime INTEGER NOT NULL DEFAULT 0,   "
						 + "    lastplay INTEGER NOT NULL DEFAULT 0,   "
						 + "    isapp INTEGER NOT NULL DEFAULT 0 )  ";
				 db.execSQL(sql);
			 }
		 } catch (Exception e) {
			 String message = "createGameTable.error" + e.toString();
		 }
		 
		 try {
			 Cursor result = db.rawQuery("SELECT * FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "game_recycler"});
			 boolean found = result.moveToNext();
			 result.close();
			 if(!found){
				 // Has the same columns as game, in the same order; onUpgrade pairs every ALTER on
				 // game with the same ALTER here.
				 String sql = "CREATE TABLE game_recycler (  "
						 + "    id INTEGER unique NOT NULL DEFAULT 0,  "
						 + "    name VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    packagename VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    type INTEGER NOT NULL DEFAULT 0,  "
						 + "    nameen VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    filename VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    filepath VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    filesize INTEGER NOT NULL DEFAULT 0,  "
						 + "    iconurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    hdiconurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    guideurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    buttonnum INTEGER NOT NULL DEFAULT 0,  "
						 + "    bxcombo INTEGER NOT NULL DEFAULT 0,  "
						 + "    fileurl VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    rate FLOAT NOT NULL DEFAULT 0,  "
						 + "    language VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    screenshots TEXT NOT NULL DEFAULT '',  "
						 + "    tags VARCHAR(100) NOT NULL DEFAULT '',  "
						 + "    description TEXT NOT NULL DEFAULT '',  "
						 + "    releasetime VARCHAR(30) NOT NULL DEFAULT '',  "
						 + "    subtitle VARCHAR(100) NOT NULL DEFAULT '',  "
						 + "    status INTEGER NOT NULL DEFAULT 0,  "
						 + "    md5 VARCHAR(40) NOT NULL DEFAULT '',   "
						 + "    createtime INTEGER NOT NULL DEFAULT 0,   "
						 + "    lastplay INTEGER NOT NULL DEFAULT 0,   "
						 + "    isapp INTEGER NOT NULL DEFAULT 0 )  ";
				 db.execSQL(sql);
			 }
		 } catch (Exception e) {
			 String message = "createGameTable.error" + e.toString();
		 }
		 
		 try {
			 Cursor result = db.rawQuery("SELECT * FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", "task"});
			 boolean found = result.moveToNext();
			 result.close();
			 if(!found){
				 // gameid is unique, so at most one task row can exist per game id, and an insert
				 // with a repeated gameid fails.
				 String sql = "CREATE TABLE task (  "
						 + "    id INTEGER unique NOT NULL DEFAULT 0,  "
						 + "    gameid INTEGER unique NOT NULL DEFAULT 0,  "
						 + "    status INTEGER NOT NULL DEFAULT 0,  "
						 + "    filename VARCHAR(50) NOT NULL DEFAULT '',  "
						 + "    filepath VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    filesize INTEGER NOT NULL DEFAULT 0,  "
						 + "    downloadedsize INTEGER NOT NULL DEFAULT 0,  "
						 + "    downloadspeed INTEGER NOT NULL DEFAULT 0,  "
						 + "    url VARCHAR(250) NOT NULL DEFAULT '',  "
						 + "    type INTEGER NOT NULL DEFAULT 0,  "
						 + "    createtime INTEGER NOT NULL DEFAULT 0,  "
						 + "    resumetime INTEGER NOT NULL DEFAULT 0,  "
						 + "    timecost INTEGER NOT NULL DEFAULT 0,  "
						 + "    finishtime INTEGER NOT NULL DEFAULT 0,  "
						 + "    errorcode INTEGER NOT NULL DEFAULT 0 )  ";;
				 db.execSQL(sql);
			 }
		 } catch (Exception e) {
			 String message = "createTaskTable.error" + e.toString();
		 }
	 }
	 
	 @SuppressLint("NewApi")
	 @Override
	 public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Cursor cursor = null;
		 try {
			 // The query builds the statements itself: for a table named task it yields the string
			 // "drop table task". android_metadata, the platform's locale table, is kept.
			 cursor = db.rawQuery("select 'drop table ' || name from sqlite_master where type = 'table' and name <> 'android_metadata'", new String[]{});
			 while(cursor.moveToNext()) {
				 String dropSql = cursor.getString(0);
				 db.execSQL(dropSql);
			 }
			 cursor.close();
		 } catch (Exception e) {
			 String message = "dropAllTables.error" + e.toString();
		 } finally {
			 if(cursor != null) cursor.close();
		 }


		 try {
			 // Tables are rebuilt at the current schema and GameManager's temp files are cleaned.
			 // If this throws, on API 11 and above the platform's default onDowngrade runs, and it
			 // rejects the downgrade by throwing.
			 onCreate(db);
			 GameManager.getInstance().cleanTempFiles();
		 } catch (Exception e) {
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				 super.onDowngrade(db, oldVersion, newVersion);
			 }
		 }
	 }

	 @Override
	 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 // Steps are cumulative and run in order. Going from 1 to 5 adds errorcode, then
		 // packagename, then isapp; the last block does not fire because oldVersion is not 4.
		 if(oldVersion == 1 && newVersion >= 2){
			 addTaskErrorCodeColumn(db);
		 }
		 if(oldVersion > 0 && oldVersion < 3 && newVersion >= 3){
			 addGamePackageNameColumn(db);
		 }
		 if(oldVersion > 0 && oldVersion < 4 && newVersion >= 4){
			 // Handles errors the same way as the helpers: game_recycler is altered only if the
			 // game ALTER succeeded.
			 try {
				 String sql = "ALTER TABLE game ADD COLUMN isapp INTEGER NOT NULL DEFAULT 0 ";
				 db.execSQL(sql);
				 String sql2 = "ALTER TABLE game_recycler ADD COLUMN isapp INTEGER NOT NULL DEFAULT 0 ";
				 db.execSQL(sql2);
			 } catch (Exception e) {
				 String message = "alterGameTableAddColumnIsApp.error" + e.toString();
			 }
		 }
		 // A version 4 database built by onCreate already has both columns, so these ALTERs throw
		 // and the helpers' catch blocks absorb the error.
		 if(oldVersion == 4 && newVersion == 5){
			 addTaskErrorCodeColumn(db);
			 addGamePackageNameColumn(db);
		 }
	 }
}
