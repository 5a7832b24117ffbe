/*
 * Stores games and their download tasks in a SQLite database reached through GameDatabaseHelper,
 * behind one process-wide singleton. init must run first: it keeps the Context for storage checks
 * and toasts, and it builds the helper, without which the data methods return early. Each data
 * method first calls isStorageFull, which shows a warning and turns the call into a no-op when the
 * SD card has no usable space, so on a full card even queries return null, false or an empty list.
 * Games live in the game table or, after recycleGame, in game_recycler, and tasks live in task,
 * linked to their game through the gameid column. Every game query attaches the matching task
 * through queryTaskByGameId, and locally created ids come from getNextGameId (from 900000) and
 * getNextTaskId (from 800000).
 */
package cn.elreza.ko.gm.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.Toast;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏管理数据库管理器
 */
public class GameDatabaseManager {
    private static final Logger logger = Logger.getLogger(GameDatabaseManager.class);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // singleton

    private static GameDatabaseManager instance;
    /**
     * Guards only the creation of the instance; the synchronized data methods lock on the instance
     * itself, so getInstance never waits on a running database call.
     */
    private static final Object lock = new Object();

    /**
     * Creates the manager lazily under lock, so concurrent first calls still share one object; the
     * returned manager cannot touch data until init has supplied a context and a helper.
     */
    public static GameDatabaseManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new GameDatabaseManager();
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private GameDatabaseManager() {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // field & data access method

    private Context context;
    /**
     * Null until init runs; each data method checks it and then returns early with a no-op, false,
     * null, an empty list or the base id.
     */
    private GameDatabaseHelper dbHelper;
    /**
     * Filled from the context on the first storage check and never refreshed afterwards; an empty
     * value means the path has not been looked up yet.
     */
    private String sdCardPath = "";

    /**
     * Reports the card as full when its usable space is zero or less, and then shows a short toast
     * on every call. It reads context, so init must already have run, and because every data
     * method calls it first, a full card also blocks reads.
     */
    private boolean isStorageFull() {
        if (TextUtils.isEmpty(sdCardPath)) {
            sdCardPath = FileSystemUtils.getSDCardPath(context);
        }
        boolean retVal = FileSystemUtils.getUsableSpace(sdCardPath) <= 0;
        if (retVal) {
            //提示存储空间满
            String noSpaceMsg = context.getResources().getString(R.string.ko_disk_out_of_space_tips);
            ToastUtils.showToast(context, noSpaceMsg, Toast.LENGTH_SHORT);
        }
        return retVal;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // public method
    public final synchronized void init(Context context, String sdRootPath){
        // Keeps the context for later storage checks and messages. isWritable ends up true only
        // when sdRootPath is non-empty, the directory exists or can be created, and the directory
        // can be written to.
        this.context = context;
        boolean isWritable = false;
        if (!TextUtils.isEmpty(sdRootPath)){
            File sdCardDir = new File(sdRootPath);
            // The second clause creates the directory only when it is missing; if mkdirs fails,
            // isWritable stays false.
            if (sdCardDir.exists() || (!(sdCardDir.exists()) && sdCardDir.mkdirs())){
                isWritable = sdCardDir.canWrite() ? true : false;
            }
        }
        // The helper is built even for an empty or unwritable path, with the flag telling
        // GameDatabaseHelper which case it got; calling init again replaces both the context and
        // the helper.
        dbHelper = new GameDatabaseHelper(context, sdRootPath, isWritable);
    }

    /**
     * Games without a positive id are skipped. insert or replace overwrites any game row that
     * conflicts on a unique constraint, and both createtime and lastplay are set to now, so
     * inserting a game again resets both values.
     */
    public final synchronized void insertGame(GameItem game) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(game == null || game.getGameId() <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Values bind to the column list by position, and several columns take getters other
            // than their names suggest: filename takes getPackageName, packagename takes
            // getSourceName, type takes getPlatform, status takes getDownloadType, md5 takes
            // getShortDesc, hdiconurl takes getPreferredIcon and isapp takes getVersionCode. The
            // query methods read these same columns back into the matching setters, so any change
            // here must be made on both sides together.
            db.execSQL(""
                            //region
                            + "insert or replace into  game  "
                            + "( id, name, packagename, type, nameen, "
                            + "  filename, filepath, filesize, iconurl, "
                            + "  guideurl, buttonnum, bxcombo, fileurl, "
                            + "  rate, language, screenshots, tags, "
                            + "  description, releasetime, subtitle, hdiconurl, "
                            + "  status, md5, createtime, lastplay, isapp ) "
                            + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) "

            //endregion
                    ,
                    new Object[]{
                            game.getGameId(),
                            game.getName(),
                            game.getSourceName(),
                            game.getPlatform(),
                            game.getEnglishName(),
                            game.getPackageName(),
                            game.getSaveDir(),
                            game.getSize(),
                            game.getIconUrl(),
                            game.getGuideImage(),
                            game.getNumOfButton(),
                            game.getBPlusX(),
                            game.getDownloadUrl(),
                            game.getRate(),
                            game.getLanguage(),
                            game.getSnapshotsText(),
                            game.getCategories(),
                            game.getIntro(),
                            game.getVideoUrl(),
                            game.getThumbnailUrl(),
                            game.getPreferredIcon(),
                            game.getDownloadType(),
                            game.getShortDesc(),
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            game.getVersionCode(),
                    });
        } catch (Exception e) {
            // A failed insert is only logged and the caller gets no signal, the same as in every
            // other write method.
            logger.e("insertGame.error : " + e.getMessage());
        }
    }



    /**
     * 把游戏复制到game_recycler表（状态为1时ID加600000），并从game表删除。
     */
    public final void recycleGame(int gameId) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The copy, the id shift and the delete all run in one transaction. If any statement
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the whole move
        // back, so a failure does not leave the game half moved.
        db.beginTransaction();
        try {
            // select * copies values by position, so game_recycler needs the same columns in the
            // same order as game.
            db.execSQL(""
                            //region
                            + "insert or replace into game_recycler select * from game where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
            // Only rows with status 1 have their recycled id shifted: gameId 42 becomes 600042,
            // while a status-3 row keeps 42. After that, restoreGame and deleteGame must be given
            // 600042 to find the row.
            db.execSQL(""
                            //region
                            + "update game_recycler set "
                            + "id = ? "
                            + "where id = ? and status = 1"
            //endregion
                    ,
                    new Object[]{600000 + gameId, gameId});
            // Runs last, so the game row is removed only after the copy into game_recycler has
            // succeeded.
            db.execSQL(""
                            //region
                            + "delete from game where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            logger.e("recycleGame.error : " + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 更新游戏状态。
     *
     * @param gameId gameID.
     * @param status new status.
     */
    public final void updateGameStatus(int gameId, int status) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) return;
        // Statuses outside 0 to 7 are dropped silently; both 0 and 7 themselves are accepted.
        if(status < 0 || status > 7) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL(""
                            //region
                            + "update game set "
                            + "status = ? "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{status, gameId});
        } catch (Exception e) {
            logger.e("updateGameStatus.error : " + e.getMessage());
        }
    }

    /**
     * 更新游戏的最后启动时间。
     *
     * @param gameId the game id.
     * @param lastPlayTime last play time.
     */
    public final void updateGameLastPlayTime(int gameId, long lastPlayTime) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        // A time of zero or less is ignored, so this method never writes a non-positive lastplay
        // value.
        if(gameId <= 0 || lastPlayTime <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // max keeps the later of the stored time and the given time, so lastplay never moves
            // backwards: a stored 2000 with 1500 passed stays 2000, while 2500 passed replaces it.
            db.execSQL(""
                            //region
                            + "update game set "
                            + "lastplay = max(?, lastplay) "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{lastPlayTime, gameId});
        } catch (Exception e) {
            logger.e("updateGameLastPlayTime.error : " + e.getMessage());
        }
    }

    /**
     * 更新游戏表的游戏文件字段。
     *
     * @param gameId the game id.
     * @param saveDir saveDir.
     * @param fileName file name.
     * @param fileSize file size.
     */
    public final void updateGameFileInfo(int gameId, String saveDir, String fileName, long fileSize) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) return;
        // The row is updated only when saveDir/fileName exists and is readable at this moment.
        // fileSize is stored exactly as passed in and is not read from the file.
        File file = new File(saveDir, fileName);
        if(!file.exists() || !file.canRead()) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL(""
                            //region
                            + "update game set "
                            + "filepath = ?, "
                            + "filename = ?, "
                            + "filesize = ? "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{saveDir, fileName, fileSize, gameId});
        } catch (Exception e) {
            logger.e("updateGameFileInfo.error : " + e.getMessage());
        }
    }

    /**
     * 向task表中插入任务。
     *
     * @param task the task object.
     */
    public final synchronized void insertTask(Task task) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(task == null) return;
        // A task needs a positive key, which is stored as gameid and later looked up by
        // queryTaskByGameId and deleteTaskByGameId; the task's own id is written without any
        // check.
        if(task.getKey() <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // One timestamp fills both createtime and resumetime, while finishtime and timecost
            // start at 0 until updateTaskTimeCost raises them. The type column stores the task
            // priority.
            long currentTimeMillis = System.currentTimeMillis();

            db.execSQL(""
                            //region
                            + "insert or replace into  task "
                            + "( id, gameid, status, filename, filepath,  "
                            + "  filesize, downloadedsize, downloadspeed, url, type, "
                            + "  createtime, resumetime, finishtime, timecost, errorcode) "
                            + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)  "
            //endregion

                    ,
                    new Object[]{
                            task.getId(),
                            task.getKey(),
                            task.getStatus(),
                            task.getFileName(),
                            task.getSavePath(),
                            task.getFileSize(),
                            task.getDownloadedSize(),
                            task.getDownloadSpeed(),
                            task.getUrl(),
                            Integer.valueOf(task.getPriority()),
                            currentTimeMillis,
                            currentTimeMillis,
                            0,
                            0,
                            task.getErrorCode()});
        } catch (Exception e) {
            logger.e("insertTask.error : " + e.getMessage());
        }
    }

    /**
     * 把指定包名的游戏的 status 置为 4。
     *
     * @param packageName package name.
     */
    public final void updateGameStatusByPackageName(String packageName) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(TextUtils.isEmpty(packageName)) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Matches the packagename column, which insertGame fills from getSourceName. Every
            // matching row is set to status 4, and an unknown name changes nothing.
            db.execSQL(""
                            //region
                            + "update game set "
                            + "status = ? "
                            + "where packagename = ?"
            //endregion
                    ,
                    new Object[]{4, packageName});
        } catch (Exception e) {
            logger.e("updateGameStatus.error : " + e.getMessage());
        }
    }

    /**
     * 查询指定的游戏文件名对应的游戏方数据，并判断该游戏文件是否还没有解压。
     *
     * @param gameFileInfo the game file info object.
     * @return true if it has unzipping game, false otherwise.
     */
    public final boolean hasUnzippingGame(GameFileInfo gameFileInfo) {
        if(isStorageFull()) return false;
        if(dbHelper == null) return false;
        if(gameFileInfo == null || TextUtils.isEmpty(gameFileInfo.getFileName())) return false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int gameId = 0;
        Cursor cursor = null;
        try {
            // Searches for the zip name by replacing every occurrence of the extension in the file
            // name, so abc.7z with extension 7z becomes abc.zip. Only rows with type 6 and status
            // 3 count, and the id of the first match decides the result.
            cursor = db.rawQuery(""
                            //region
                            + "select id "
                            + "from game "
                            + "where filename = ? and type = 6 and status = 3"
                    //endregion
                    ,
                    new String[]{gameFileInfo.getFileName().replace(gameFileInfo.getFileExtension(), "zip")});
            if (cursor.moveToNext()) {
                gameId = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("getUnzippingFileGameID.error : " + e.getMessage());
            // Any failure reports false, including a null extension, which makes String.replace
            // throw.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A matched row whose id is zero or negative counts as not found.
        return gameId > 0;
    }

    /**
     * Only proposes an id and reserves nothing. Two calls made before the matching insertGame
     * return the same value, even though the method is synchronized.
     */
    public final synchronized int getNextGameId() {
        // 本地产生新游戏的ID
        if(isStorageFull()) return 900000;
        if(dbHelper == null) return 900000;

        int nextId;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor;
        // Also returned when the storage check or the helper check ends the call early, or when
        // the query fails.
        int retID = 900000;
        try {
            cursor = db
                    .rawQuery("select max(900000, ifnull(max(id) + 1, 0)) from game", new String[0]);
            if (cursor.moveToNext()) {
                nextId = cursor.getInt(0);
                retID = nextId;
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("updateTaskTimeCost.error : " + e.getMessage());
        }
        return retID;
    }


    public final void restoreGame(int gameId) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Copies the recycled row back by position with the id it has in game_recycler, so a
            // status-1 game recycled as 600042 comes back as 600042 and not as 42. A conflicting
            // game row is replaced.
            db.execSQL(""
                            //region
                            + "insert or replace into game select * from game_recycler where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
            // Removes the recycler copy only after it has been written back into game.
            db.execSQL(""
                            //region
                            + "delete from game_recycler where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
        } catch (Exception e) {
            logger.e("restoreGame.error : " + e.getMessage());
        }
    }

    /**
     * 删除同时匹配任务ID和游戏ID的Task。
     *
     * @param id task的ID.
     * @param gameId 游戏ID.
     */
    public final void deleteTask(int id, int gameId) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        // A task id of 0 is accepted here, while the other task methods require a positive id; a
        // row is removed only when both its id and its gameid match.
        if(id < 0 || gameId <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL(""
                            //region
                            + "delete from "
                            + "task "
                            + "where "
                            + "id = ? and gameid = ?"
                    //endregion
                    ,
                    new Object[]{id, gameId});
        } catch (Exception e) {
            logger.e("deleteTask.error : " + e.getMessage());
        }
    }

    /**
     * Refreshes only the descriptive columns of an existing game; file fields, status, timestamps,
     * rate and download fields keep their stored values, and nothing is inserted when the id is
     * absent. The column pairing is the same as in insertGame, for example packagename from
     * getSourceName and isapp from getVersionCode. game must not be null, because its id is read
     * before the try block.
     */
    public final void updateGameInfo(GameItem game) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(game.getGameId() <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL(""
                            //region
                            + "update game set "
                            + "type = ?, "
                            + "name = ?, "
                            + "packagename = ?, "
                            + "nameen = ?, "
                            + "iconurl = ?, "
                            + "hdiconurl = ?, "
                            + "guideurl = ?, "
                            + "language = ?, "
                            + "screenshots = ?, "
                            + "tags = ?, "
                            + "description = ?, "
                            + "isapp = ? "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{
                            game.getPlatform(),
                            game.getName(),
                            game.getSourceName(),
                            game.getEnglishName(),
                            game.getIconUrl(),
                            game.getPreferredIcon(),
                            game.getGuideImage(),
                            game.getLanguage(),
                            game.getSnapshotsText(),
                            game.getCategories(),
                            game.getIntro(),
                            game.getVersionCode(),
                            game.getGameId()
                    });
        } catch (Exception e) {
            logger.e("updateGameInfo.error : " + e.getMessage());
        }
    }

    /**
     * 保存Task信息。
     *
     * @param task the updated task.
     */
    public final synchronized void updateTaskStatus(Task task) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(task == null) return;
        // Rows are matched by task id, so a task whose id is 0 or less is never written.
        if(task.getId() <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Status is bound twice so that the CASE can keep the error code only for status 4:
            // status 4 with code 13 stores 13, while status 2 with code 13 stores 0.
            db.execSQL(""
                            //region
                            + "update task set "
                            + "status = ?, "
                            + "filesize = ?, "
                            + "downloadedsize = ?, "
                            + "downloadspeed = ?, "
                            + "errorcode = case when ? = 4 then ? else 0 end "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{task.getStatus(), task.getFileSize(), task.getDownloadedSize(), task.getDownloadSpeed(), task.getStatus(), task.getErrorCode(), task.getId()});
        } catch (Exception e) {
            logger.e("updateTaskStatus.error : " + e.getMessage());
        }
    }

    /**
     * 更新Task的耗时信息（开始时间，结束时间，耗时时长）。
     *
     * @param task the task object.
     */
    public final synchronized void updateTaskTimeCost(Task task) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(task == null) return;
        if(task.getId() <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // resumetime and finishtime only move forward, like lastplay, but timecost is
            // overwritten with getDurationMs on every call.
            db.execSQL(""
                            //region
                            + "update task set "
                            + "resumetime = max(?, resumetime), "
                            + "finishtime = max(?, finishtime), "
                            + "timecost = ? "
                            + "where id = ?"
            //endregion
                    ,
                    new Object[]{task.getStartTime(), task.getFinishTime(), task.getDurationMs(), task.getId()});
        } catch (Exception e) {
            logger.e("updateTaskTimeCost.error : " + e.getMessage());
        }
    }

    /**
     * Follows the same scheme as getNextGameId on the task table and likewise reserves nothing
     * between calls.
     */
    public final synchronized int getNextTaskId() {
        // 本地产生新任务的ID，从800000开始
        if(isStorageFull()) return 800000;
        if(dbHelper == null) return 800000;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int retID = 800000;
        try {
            // The floor is 800000: an empty table gives 800000 and a highest id of 800003 gives
            // 800004. 800000 is also the fallback value after an early return or a failed query.
            Cursor cursor = db.rawQuery("select max(800000, ifnull(max(id) + 1, 0)) from task", new String[0]);
            if (cursor.moveToNext()) {
                retID = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("updateTaskTimeCost.error : " + e.getMessage());
        }
        return retID;
    }

    /**
     * 硬删除：同时从game和game_recycler表中删除。
     *
     * @param gameId gameID.
     */
    public final void deleteGame(int gameId) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Deletes the same id from both tables, so a row recycled under 600000 plus its id is
            // removed only when that shifted id is passed. The game's task rows stay in place;
            // deleteTaskByGameId removes those.
            db.execSQL(""
                            //region
                            + "delete from game where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
            db.execSQL(""
                            //region
                            + "delete from game_recycler where id = ?"
            //endregion
                    ,
                    new Object[]{gameId});
        } catch (Exception e) {
            logger.e("deleteGame.error : " + e.getMessage());
        }
    }

    /**
     * 根据包名查询游戏，并连同任务信息一块查询。
     *
     * @param packageName the game package name.
     * @param inGame true 查询 game 表，false 查询 game_recycler 表.
     * @return the game.
     */
    public final GameItem queryGameByPackageName(String packageName, boolean inGame) {
        if(isStorageFull()) return null;
        if(dbHelper == null) return null;
        if(TextUtils.isEmpty(packageName)) return null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        GameItem game = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, name, type, nameen,  ");
            sb.append("filename, filepath, filesize, iconurl,  ");
            sb.append("guideurl, buttonnum, fileurl, status, ");
            sb.append("md5, createtime, lastplay, bxcombo, ");
            sb.append("rate, language, screenshots, tags, ");
            sb.append("description, releasetime, subtitle, hdiconurl, packagename, isapp ");

            // inGame chooses the table, and both tables are read with the same column list.
            sb.append("from ").append(inGame ? "game " : "game_recycler ");

            sb.append("where packagename = ?");

            // When several games share a package name, only the first row returned is used.
            cursor = db.rawQuery(sb.toString(), new String[]{packageName});
            // The task is then looked up by game id in the task table, whether the game came from
            // game or from game_recycler. That nested call runs the storage check again.
            if (cursor.moveToNext()) {
                game = new GameItem();
                // Cursor indexes follow this select list, not insertGame's order: index 4 is
                // filename, read into setPackageName; 13 is createtime, read into setTimestamp; 14
                // is lastplay, read into setDownloadedSize; 23 is hdiconurl, read into setHdImage;
                // and 25 is isapp, read into setVersionCode.
                game.setGameId(cursor.getInt(0));
                game.setName(cursor.getString(1));
                game.setPlatform(cursor.getInt(2));
                game.setEnglishName(cursor.getString(3));
                game.setPackageName(cursor.getString(4));
                game.setSaveDir(cursor.getString(5));
                game.setSize(cursor.getLong(6));
                game.setIconUrl(cursor.getString(7));
                game.setGuideImage(cursor.getString(8));
                game.setNumOfButton(cursor.getInt(9));
                game.setDownloadUrl(cursor.getString(10));
                game.setDownloadType(cursor.getInt(11));
                game.setShortDesc(cursor.getString(12));
                game.setTimestamp(cursor.getLong(13));
                game.setDownloadedSize(cursor.getLong(14));
                game.setBPlusX(cursor.getInt(15));
                game.setRate(cursor.getFloat(16));
                game.setLanguage(cursor.getString(17));
                game.setSnapshotsFromText(cursor.getString(18));
                game.setCategories(cursor.getString(19));
                game.setIntro(cursor.getString(20));
                game.setVideoUrl(cursor.getString(21));
                game.setThumbnailUrl(cursor.getString(22));
                game.setHdImage(cursor.getString(23));
                game.setSourceName(cursor.getString(24));
                game.setVersionCode(cursor.getInt(25));
                //query the task
                game.setTask(queryTaskByGameId(game.getGameId()));
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("queryGameByPackageName.error : " + e.getMessage());
            // Any failure, including one while mapping the row, returns null rather than a partly
            // filled game.
            game = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return game;
    }

    /**
     * 根据游戏文件名查找游戏，并连同任务信息一块查询。
     *
     * @param gameFileInfo the game file info object.
     * @param inGame true 查询 game 表，false 查询 game_recycler 表.
     * @return the game.
     */
    public final GameItem queryGameByFileInfo(GameFileInfo gameFileInfo, boolean inGame) {
        if(isStorageFull()) return null;
        if(dbHelper == null) return null;
        // The path must be non-empty, but only the file name is matched, so games with the same
        // file name in different directories cannot be told apart and the first row wins.
        if(gameFileInfo == null || TextUtils.isEmpty(gameFileInfo.getFileName()) || TextUtils.isEmpty(gameFileInfo.getFilePath())) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        GameItem game = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, name, type, nameen,  ");
            sb.append("filename, filepath, filesize, iconurl,  ");
            sb.append("guideurl, buttonnum, fileurl, status, ");
            sb.append("md5, createtime, lastplay, bxcombo, ");
            sb.append("rate, language, screenshots, tags, ");
            // This select ends at hdiconurl, so packagename and isapp are never read, and the
            // returned game keeps the GameItem defaults for source name and version code.
            sb.append("description, releasetime, subtitle, hdiconurl ");

            sb.append("from ").append(inGame ? "game " : "game_recycler ");
            sb.append("where filename = ? ");
            cursor = db.rawQuery(sb.toString(), new String[]{
                    gameFileInfo.getFileName()
            });
            if (cursor.moveToNext()) {
                game = new GameItem();
                game.setGameId(cursor.getInt(0));
                game.setName(cursor.getString(1));
                game.setPlatform(cursor.getInt(2));
                game.setEnglishName(cursor.getString(3));
                game.setPackageName(cursor.getString(4));
                game.setSaveDir(cursor.getString(5));
                game.setSize(cursor.getLong(6));
                game.setIconUrl(cursor.getString(7));
                game.setGuideImage(cursor.getString(8));
                game.setNumOfButton(cursor.getInt(9));
                game.setDownloadUrl(cursor.getString(10));
                game.setDownloadType(cursor.getInt(11));
                game.setShortDesc(cursor.getString(12));
                game.setTimestamp(cursor.getLong(13));
                game.setDownloadedSize(cursor.getLong(14));
                game.setBPlusX(cursor.getInt(15));
                game.setRate(cursor.getFloat(16));
                game.setLanguage(cursor.getString(17));
                game.setSnapshotsFromText(cursor.getString(18));
                game.setCategories(cursor.getString(19));
                game.setIntro(cursor.getString(20));
                game.setVideoUrl(cursor.getString(21));
                game.setThumbnailUrl(cursor.getString(22));
                game.setHdImage(cursor.getString(23));

                //query the task
                game.setTask(queryTaskByGameId(game.getGameId()));
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("queryGame.error : " + e.getMessage());
            game = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return game;
    }

    /**
     * Always returns a list and never null; it is empty when the storage check or the helper check
     * ends the call.
     */
    public final List<GameItem> getGames(boolean inGame, Integer[] statuses) {
        return queryGames(inGame, statuses);
    }

    private List<GameItem> queryGames(boolean inGame, Integer[] statuses) {
        List<GameItem> result = new ArrayList<GameItem>();
        if(isStorageFull()) return result;
        if(dbHelper == null) return result;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, name, type, nameen,  ");
            sb.append("filename, filepath, filesize, iconurl,  ");
            sb.append("guideurl, buttonnum, fileurl, status, ");
            sb.append("md5, createtime, lastplay, bxcombo, ");
            sb.append("rate, language, screenshots, tags, ");
            sb.append("description, releasetime, subtitle, hdiconurl, packagename, isapp ");

            sb.append("from ").append(inGame ? "game " : "game_recycler ");
            if (statuses != null && statuses.length > 0) {
                // Status values are written into the SQL text, so {3, 4} gives where (status = 3
                // or status = 4). A null or empty array drops the filter and every row is
                // returned.
                sb.append("where (status = ").append(TextUtils.join(" or status = ", statuses)).append(") ");
            }
            // Most recently played games come first, and ties are ordered by newest creation time.
            sb.append("order by lastplay desc, createtime desc");

            cursor = db.rawQuery(sb.toString(), null);
            while (cursor.moveToNext()) {
                GameItem game = new GameItem();
                game.setGameId(cursor.getInt(0));
                game.setName(cursor.getString(1));
                game.setPlatform(cursor.getInt(2));
                game.setEnglishName(cursor.getString(3));
                game.setPackageName(cursor.getString(4));
                game.setSaveDir(cursor.getString(5));
                game.setSize(cursor.getLong(6));
                game.setIconUrl(cursor.getString(7));
                game.setGuideImage(cursor.getString(8));
                game.setNumOfButton(cursor.getInt(9));
                game.setDownloadUrl(cursor.getString(10));
                game.setDownloadType(cursor.getInt(11));
                game.setShortDesc(cursor.getString(12));
                game.setTimestamp(cursor.getLong(13));
                game.setDownloadedSize(cursor.getLong(14));
                game.setBPlusX(cursor.getInt(15));
                game.setRate(cursor.getFloat(16));
                game.setLanguage(cursor.getString(17));
                game.setSnapshotsFromText(cursor.getString(18));
                game.setCategories(cursor.getString(19));
                game.setIntro(cursor.getString(20));
                game.setVideoUrl(cursor.getString(21));
                game.setThumbnailUrl(cursor.getString(22));
                game.setHdImage(cursor.getString(23));
                game.setSourceName(cursor.getString(24));
                game.setVersionCode(cursor.getInt(25));
                //query the task
                game.setTask(queryTaskByGameId(game.getGameId()));
                // Each row has already run its own task query, and with it another storage check,
                // before it is added.
                result.add(game);
            }
            cursor.close();
        } catch (Exception e) {
            // On failure, the rows read before the error are still returned.
            logger.e("queryGame.error : " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * 根据游戏ID查询game表，并连同任务信息一块查询。
     *
     * @param gameId the game id.
     * @return the game.
     */
    public final GameItem queryGame(int gameId) {
        if(isStorageFull()) return null;
        if(dbHelper == null) return null;
        if(gameId <= 0) return null;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        GameItem game = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, name, type, nameen,  ");
            sb.append("filename, filepath, filesize, iconurl,  ");
            sb.append("guideurl, buttonnum, fileurl, status, ");
            sb.append("md5, createtime, lastplay, bxcombo, ");
            sb.append("rate, language, screenshots, tags, ");
            sb.append("description, releasetime, subtitle, hdiconurl, packagename, isapp ");

            sb.append("from game ");

            sb.append("where id = ? ");
            // Reads only the game table; recycled games are reached through the queries that take
            // inGame.
            cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(gameId)});
            if (cursor.moveToNext()) {
                game = new GameItem();
                game.setGameId(cursor.getInt(0));
                game.setName(cursor.getString(1));
                game.setPlatform(cursor.getInt(2));
                game.setEnglishName(cursor.getString(3));
                game.setPackageName(cursor.getString(4));
                game.setSaveDir(cursor.getString(5));
                game.setSize(cursor.getLong(6));
                game.setIconUrl(cursor.getString(7));
                game.setGuideImage(cursor.getString(8));
                game.setNumOfButton(cursor.getInt(9));
                game.setDownloadUrl(cursor.getString(10));
                game.setDownloadType(cursor.getInt(11));
                game.setShortDesc(cursor.getString(12));
                game.setTimestamp(cursor.getLong(13));
                game.setDownloadedSize(cursor.getLong(14));
                game.setBPlusX(cursor.getInt(15));
                game.setRate(cursor.getFloat(16));
                game.setLanguage(cursor.getString(17));
                game.setSnapshotsFromText(cursor.getString(18));
                game.setCategories(cursor.getString(19));
                game.setIntro(cursor.getString(20));
                game.setVideoUrl(cursor.getString(21));
                game.setThumbnailUrl(cursor.getString(22));
                game.setHdImage(cursor.getString(23));
                game.setSourceName(cursor.getString(24));
                game.setVersionCode(cursor.getInt(25));
                //query the task
                game.setTask(queryTaskByGameId(gameId));
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("queryGame.error : " + e.getMessage());
            game = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return game;
    }

    /**
     * Removes every task of the game, while deleteTask removes only the task that matches both
     * ids.
     */
    public final void deleteTaskByGameId(int gameId) {
        if(isStorageFull()) return;
        if(dbHelper == null) return;
        if(gameId <= 0) {
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL(""
                            //region
                            + "delete from "
                            + "task "
                            + "where "
                            + "gameid = ?"
                    //endregion
                    ,
                    new Object[]{gameId});
        } catch (Exception e) {
            logger.e("deleteTaskByGameID.error : " + e.getMessage());
        }
    }

    public final Task queryTaskByGameId(int gameId) {
        if(isStorageFull()) return null;
        if(dbHelper == null) return null;
        if(gameId <= 0) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Task task = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, gameid, status, filename, filepath, ");
            sb.append("filesize, downloadedsize, downloadspeed, url, type, ");
            sb.append("createtime, resumetime, finishtime, timecost, errorcode ");

            sb.append("from task ");

            sb.append("where gameid = ? ");
            // Only the first task row is used. The SQL has no ordering, so when a game has several
            // tasks, which one comes back is not fixed.
            cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(gameId)});
            if (cursor.moveToNext()) {
                task = new Task();
                task.setId(cursor.getInt(0));
                task.setKey(cursor.getInt(1));
                task.setStatus(cursor.getInt(2));
                task.setFileName(cursor.getString(3));
                task.setSavePath(cursor.getString(4));
                task.setFileSize(cursor.getLong(5));
                task.setDownloadedSize(cursor.getLong(6));
                task.setDownloadSpeed(cursor.getInt(7));
                task.setUrl(cursor.getString(8));
                // The type column holds the priority, and resumetime is read back as the start
                // time, matching how insertTask and updateTaskTimeCost write them.
                task.setPriority(cursor.getInt(9));
                task.setCreateTime(cursor.getLong(10));
                task.setStartTime(cursor.getLong(11));
                task.setFinishTime(cursor.getLong(12));
                task.setDurationMs(cursor.getLong(13));
                task.setErrorCode(cursor.getInt(14));
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("queryGame.error : " + e.getMessage());
            task = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return task;
    }

    public final Task queryTaskById(int taskId) {
        if(isStorageFull()) return null;
        if(dbHelper == null) return null;
        if(taskId <= 0) return null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Task task = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select id, gameid, status, filename, filepath, ");
            sb.append("filesize, downloadedsize, downloadspeed, url, type, ");
            sb.append("createtime, resumetime, finishtime, timecost, errorcode ");

            sb.append("from task ");

            sb.append("where id = ? ");

            // Matches the task's own id, the same key that updateTaskStatus and updateTaskTimeCost
            // use; an id of 0 or less has already been rejected above.
            cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(taskId)});
            if (cursor.moveToNext()) {
                task = new Task();
                task.setId(cursor.getInt(0));
                task.setKey(cursor.getInt(1));
                task.setStatus(cursor.getInt(2));
                task.setFileName(cursor.getString(3));
                task.setSavePath(cursor.getString(4));
                task.setFileSize(cursor.getLong(5));
                task.setDownloadedSize(cursor.getLong(6));
                task.setDownloadSpeed(cursor.getInt(7));
                task.setUrl(cursor.getString(8));
                task.setPriority(cursor.getInt(9));
                task.setCreateTime(cursor.getLong(10));
                task.setStartTime(cursor.getLong(11));
                task.setFinishTime(cursor.getLong(12));
                task.setDurationMs(cursor.getLong(13));
                task.setErrorCode(cursor.getInt(14));
            }
            cursor.close();
        } catch (Exception e) {
            logger.e("queryGame.error : " + e.getMessage());
            task = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return task;
    }
}
