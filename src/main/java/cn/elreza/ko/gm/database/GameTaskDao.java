/*
 * Keeps the game library and its download tasks in a SQLite database reached through a single
 * shared GameDatabaseHelper, using the tables game, game_recycler and task. openDatabase must run
 * first: until it does, dbHelper is null and each data method returns an empty list, null, false,
 * a default id or does nothing. Reads map cursor columns by position onto GameInfo or Task, and
 * each game read also attaches the task found by findTaskByGameId. Moving a game between game and
 * game_recycler copies whole rows, so the two tables are used as one layout. SQL failures are
 * caught and logged, never thrown to the caller.
 */
package cn.elreza.ko.gm.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.model.DownloadInfo;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务及状态管理
 */
public class GameTaskDao {
    private static final Logger logger = Logger.getLogger(GameTaskDao.class);
    /**
     * Monitor that guards the lazy creation of the shared instance in getInstance; it is separate
     * from the instance monitor taken by the synchronized methods.
     */
    private static final Object lock = new Object();
    private static GameTaskDao instance;
    /**
     * Null until openDatabase runs; every data method checks it before touching the database, and
     * a later openDatabase call replaces it.
     */
    private GameDatabaseHelper dbHelper;

    private GameTaskDao() {
    }

    /**
     * Creates the instance on first call under the lock, so concurrent first calls still end up
     * with one object; later calls return the same object.
     */
    public static GameTaskDao getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new GameTaskDao();
            }
        }
        return instance;
    }

    /**
     * 打开数据库，目录可写时使用该目录
     *
     * @param context context
     * @param dirPath dirPath
     */
    public final synchronized void openDatabase(Context context, String dirPath) {
        // The flag given to the helper is true only when dirPath is non-empty and names a
        // directory that exists or could be created and is writable; how the helper uses the path
        // and flag is decided inside GameDatabaseHelper.
        boolean isWaitOpen;
        if (TextUtils.isEmpty(dirPath)) {
            isWaitOpen = false;
        } else {
            File dirFile = new File(dirPath);
            boolean isExistsDir = dirFile.exists();
            if (isExistsDir) {
                isWaitOpen = dirFile.canWrite();
            } else {
                // isExistsDir is false in this branch, so the value becomes the result of mkdirs,
                // true only if the directory tree was created here.
                isExistsDir = dirFile.mkdirs() || isExistsDir;
                isWaitOpen = dirFile.canWrite() && isExistsDir;
            }
        }
        dbHelper = new GameDatabaseHelper(context, dirPath, isWaitOpen);
    }

    /**
     * 插入或者是更新一个游戏
     *
     * @param gameInfo 游戏信息
     */
    public final synchronized void insertGame(GameInfo gameInfo) {
        // A game without a positive id is not stored, so callers must assign one first, for
        // example from nextGameId.
        if (dbHelper != null && gameInfo != null
            && gameInfo.getId() > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // "insert or replace" turns a write that conflicts with an existing row on a
                // unique key into a replacement of that row instead of a failure.
                String sql = "insert or replace into  game  "
                    + "( id, name, type, nameen, "
                    + "  filename, filepath, filesize, iconurl, "
                    + "  guideurl, buttonnum, bxcombo, fileurl, "
                    + "  rate, language, screenshots, tags, "
                    + "  description, releasetime, subtitle, hdiconurl, "
                    + "  status, md5, createtime, lastplay ) "
                    + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";
                // Values bind to the placeholders by position and must follow the column list
                // above; createtime and lastplay both get the current time, so replacing an
                // existing game also resets its createtime.
                Object[] arguments = {

                    gameInfo.getId(), gameInfo.getName(), gameInfo.getType(), gameInfo.getNameEn(),
                    gameInfo.getFileName(), gameInfo.getFilePath(), gameInfo.getFileSize(), gameInfo.getIconUrl(),
                    gameInfo.getGuideUrl(), gameInfo.getButtonNum(),

                    gameInfo.getBxCombo(), gameInfo.getFileUrl(), gameInfo.getRate(), gameInfo.getLanguage(),
                    gameInfo.getScreenshotsString(), gameInfo.getTags(), gameInfo.getDescription(),
                    gameInfo.getReleaseTime(), gameInfo.getSubtitle(), gameInfo.getHdIconUrl(),

                    gameInfo.getStatus(), gameInfo.getMd5(), System.currentTimeMillis(), System.currentTimeMillis()
                };
                db.execSQL(sql, arguments);
            } catch (Exception e) {
                // Failures are only logged, so the caller cannot tell whether the row was written.
                logger.error("insertGame.error : " + e.getMessage());
            }
        }
    }

    /**
     * 查询所有的游戏信息
     *
     * @param isRunning 是游戏还是回收站的游戏
     * @param statuses  游戏状态
     * @return 查询所得的结果
     */
    public final List<GameInfo> queryGames(boolean isRunning, Integer[] statuses) {
        // Returns an empty list when the database is not open or the query fails before any row is
        // read; rows read before a failure stay in the list.
        List<GameInfo> games = new ArrayList<GameInfo>();
        Cursor cursor = null;
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, name, type, nameen,  ");
                sql.append("filename, filepath, filesize, iconurl,  ");
                sql.append("guideurl, buttonnum, fileurl, status, ");
                sql.append("md5, createtime, lastplay, bxcombo, ");
                sql.append("rate, language, screenshots, tags, ");
                sql.append("description, releasetime, subtitle, hdiconurl ");
                // isRunning selects the active table; false reads the recycle table instead.
                sql.append("from ").append((isRunning) ? "game " : "game_recycler ");
                // 游戏状态
                if (statuses != null && statuses.length > 0) {
                    // Status values are written into the SQL text rather than bound, e.g. {1, 3}
                    // gives "where (status = 1 or status = 3) "; a null or empty array applies no
                    // filter.
                    sql.append("where (status = ").append(TextUtils.join(" or status = ", statuses))
                        .append(") ");
                }
                // Most recently played games come first, with ties broken by newest creation time.
                sql.append("order by lastplay desc, createtime desc");
                cursor = db.rawQuery(sql.toString(), null);
                while (cursor.moveToNext()) {
                    GameInfo gameInfo = new GameInfo();
                    // 基本游戏信息
                    gameInfo.setId(cursor.getInt(0));
                    gameInfo.setName(cursor.getString(1));
                    gameInfo.setType(cursor.getInt(2));
                    gameInfo.setNameEn(cursor.getString(3));
                    gameInfo.setFileName(cursor.getString(4));
                    gameInfo.setFilePath(cursor.getString(5));
                    gameInfo.setFileSize(cursor.getLong(6));
                    gameInfo.setIconUrl(cursor.getString(7));
                    gameInfo.setGuideUrl(cursor.getString(8));
                    gameInfo.setButtonNum(cursor.getInt(9));

                    gameInfo.setFileUrl(cursor.getString(10));
                    gameInfo.setStatus(cursor.getInt(11));
                    gameInfo.setMd5(cursor.getString(12));
                    gameInfo.setCreateTime(cursor.getLong(13));
                    gameInfo.setLastPlay(cursor.getLong(14));
                    gameInfo.setBxCombo(cursor.getInt(15));
                    gameInfo.setRate(cursor.getFloat(16));
                    gameInfo.setLanguage(cursor.getString(17));
                    gameInfo.setScreenshotsFromString(cursor.getString(18));
                    gameInfo.setTags(cursor.getString(19));
                    gameInfo.setDescription(cursor.getString(20));
                    gameInfo.setReleaseTime(cursor.getString(21));
                    gameInfo.setSubtitle(cursor.getString(22));
                    gameInfo.setHdIconUrl(cursor.getString(23));

                    // Runs one extra task query per game while this cursor is still open; the task
                    // is null when the game has no task row.
                    gameInfo.setTask(findTaskByGameId(gameInfo.getId()));
                    games.add(gameInfo);
                }
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return games;
    }

    /**
     * 查询所有的任务信息
     *
     * @param taskStatuses 任务状态
     * @return 查询所得的结果
     */
    public final List<Task> queryTasks(Integer[] taskStatuses) {
        // Same flow as queryGames but over the task table, without a second lookup per row.
        List<Task> tasks = new ArrayList<Task>();
        Cursor cursor = null;
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, gameid, status, filename, filepath, ");
                sql.append("filesize, downloadedsize, downloadspeed, url, type, ");
                sql.append("createtime, resumetime, finishtime, timecost, errorcode ");
                sql.append("from task ");
                // 任务状态
                if (taskStatuses != null && taskStatuses.length > 0) {
                    // Builds the same inline "status = a or status = b" filter as queryGames; a
                    // null or empty array returns every task.
                    sql.append("where (status = ").append(TextUtils.join(" or status = ", taskStatuses))
                        .append(") ");
                }
                // Ascending order, so the oldest task comes first.
                sql.append("order by createtime ");
                cursor = db.rawQuery(sql.toString(), null);
                while (cursor.moveToNext()) {
                    Task task = new Task();
                    // 基本任务信息
                    task.setId(cursor.getInt(0));
                    task.setGameId(cursor.getInt(1));
                    task.setStatus(cursor.getInt(2));
                    task.setFileName(cursor.getString(3));
                    task.setFilePath(cursor.getString(4));
                    task.setFileSize(cursor.getLong(5));
                    task.setDownloadedSize(cursor.getLong(6));
                    task.setDownloadSpeed(cursor.getInt(7));
                    task.setUrl(cursor.getString(8));
                    task.setType(cursor.getInt(9));
                    task.setCreateTime(cursor.getLong(10));
                    task.setResumeTime(cursor.getLong(11));
                    task.setFinishTime(cursor.getLong(12));
                    task.setTimeCost(cursor.getLong(13));
                    task.setErrorCode(cursor.getInt(14));
                    tasks.add(task);
                }
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return tasks;
    }

    /**
     * 获取下一个游戏ID
     */
    public final synchronized int nextGameId() {
        // 900000 is returned when the database is not open or the query fails.
        int nextGameId = 900000;
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                // ifnull turns the null max of an empty table into 0, so the outer max yields
                // 900000; if the largest id is 900004 the result is 900005, and if every id is
                // below 900000, e.g. 12, the result is still 900000.
                sql.append("select max(900000, ifnull(max(id) + 1, 0)) from game");
                cursor = db.rawQuery(sql.toString(), new String[]{});
                // The aggregate gives one row; only the first is read.
                while (cursor.moveToNext()) {
                    nextGameId = cursor.getInt(0);
                    break;
                }
            } catch (Exception e) {
                logger.error("updateTaskTimeCost.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The id is not reserved: two calls made before insertGame stores a row return the same
        // value.
        return nextGameId;
    }

    /**
     * 获取下一个任务ID
     */
    public final synchronized int nextTaskId() {
        // Default returned when the database is not open or the query fails; the task ids start
        // from this value.
        int nextTaskId = 800000;
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                // Same rule as nextGameId over the task table: an empty table gives 800000, a
                // largest id of 800010 gives 800011.
                sql.append("select max(800000, ifnull(max(id) + 1, 0)) from task");
                cursor = db.rawQuery(sql.toString(), new String[]{});
                while (cursor.moveToNext()) {
                    nextTaskId = cursor.getInt(0);
                    break;
                }
            } catch (Exception e) {
                logger.error("updateTaskTimeCost.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return nextTaskId;
    }

    /**
     * 更新游戏文件信息，文件存在且可读时才更新
     *
     * @param gameId   游戏ID
     * @param filePath 文件路径
     * @param fileName 文件名
     * @param fileSize 文件大小
     */
    public final void updateGameFileInfo(int gameId, String filePath, String fileName, long fileSize) {
        // The database is left unchanged unless the file built from filePath and fileName exists
        // and can be read; an id with no game row updates nothing.
        if (dbHelper != null && gameId > 0) {
            File gameFile = new File(filePath, fileName);
            if (gameFile.exists() && gameFile.canRead()) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                try {
                    String updateGame = "update game set "
                        + "filepath = ?, "
                        + "filename = ?, "
                        + "filesize = ? "
                        + "where id = ?";
                    Object[] params = {filePath, fileName, fileSize, gameId};
                    db.execSQL(updateGame, params);
                } catch (Exception e) {
                    logger.error("updateGameFileInfo.error : " + e.getMessage());
                }
            }
        }
    }

    /**
     * 删除一个游戏
     *
     * @param gameId 游戏ID
     */
    public final void deleteGame(int gameId) {
        // Removes the id from both the active and the recycle table, so a game is gone wherever it
        // was; its task rows are left for deleteTasksByGameId.
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // 删除游戏
                String deleteGame = "delete from game where id = ?";
                db.execSQL(deleteGame, new Object[]{gameId});

                // 删除回收站游戏
                deleteGame = "delete from game_recycler where id = ?";
                db.execSQL(deleteGame, new Object[]{gameId});
            } catch (Exception e) {
                logger.error("deleteGame.error : " + e.getMessage());
            }
        }
    }

    /**
     * 回收游戏
     *
     * @param gameId 游戏ID
     */
    public final void recycleGame(int gameId) {
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // "select *" copies columns by position, so game_recycler must keep the same
                // column order as game; the copy runs before the delete, so a failing copy throws
                // before the original row is removed.
                String insertGameRecycle = "insert or replace into game_recycler select * from game where id = ?";
                db.execSQL(insertGameRecycle, new Object[]{gameId});

                String deleteGame = "delete from game where id = ?";
                db.execSQL(deleteGame, new Object[]{gameId});
            } catch (Exception e) {
                logger.error("recycleGame.error : " + e.getMessage());
            }
        }
    }

    /**
     * 还原游戏
     *
     * @param gameId 游戏ID
     */
    public final void restoreGame(int gameId) {
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // Mirror of recycleGame: copy back first, then remove the recycled row, with the
                // same column-order requirement.
                String insertGame = "insert or replace into game select * from game_recycler where id = ?";
                db.execSQL(insertGame, new Object[]{gameId});

                String deleteGameRecycle = "delete from game_recycler where id = ?";
                db.execSQL(deleteGameRecycle, new Object[]{gameId});
            } catch (Exception e) {
                logger.error("restoreGame.error : " + e.getMessage());
            }
        }
    }

    /**
     * 更新游戏状态
     *
     * @param gameId   游戏ID
     * @param gameStat 游戏状态
     */
    public final void updateGameStatus(int gameId, int gameStat) {
        // Status values outside 0 to 5 are ignored without logging, e.g. gameStat 6 changes
        // nothing.
        if (dbHelper != null && gameId > 0 && gameStat >= 0 && gameStat <= 5) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("update game set ").append("status = ? ");
                sql.append("where id = ?");
                Object[] params = {gameStat, gameId};
                db.execSQL(sql.toString(), params);
            } catch (Exception e) {
                logger.error("updateGameStatus.error : " + e.getMessage());
            }
        }
    }

    /**
     * 插入一个任务
     *
     * @param task 任务
     */
    public final synchronized void insertTask(Task task) {
        // Checks the game id, not the task id, so the caller must set the task id itself, for
        // example from nextTaskId.
        if (dbHelper != null && task != null
            && task.getGameId() > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // One timestamp serves as both createtime and resumetime, so the two start equal.
                long createtime = System.currentTimeMillis();
                String insertTask = "insert or replace into  task "
                    + "( id, gameid, status, filename, filepath,  "
                    + "  filesize, downloadedsize, downloadspeed, url, type, "
                    + "  createtime, resumetime, finishtime, timecost, errorcode) "
                    + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)  ";
                // The task's own create, resume, finish and time-cost values are ignored:
                // createtime and resumetime take the timestamp above, finishtime and timecost
                // start at 0.
                Object[] params = {
                    task.getId(), task.getGameId(), task.getStatus(), task.getFileName(),
                    task.getFilePath(), task.getFileSize(), task.getDownloadedSize(), task.getDownloadSpeed(),
                    task.getUrl(), task.getType(), createtime, createtime,
                    0, 0, task.getErrorCode()
                };
                db.execSQL(insertTask, params);
            } catch (Exception e) {
                logger.error("insertTask.error : " + e.getMessage());
            }
        }
    }

    /**
     * 更新一个任务状态
     *
     * @param task 任务
     */
    public final synchronized void updateTaskStatus(Task task) {
        if (dbHelper != null && task != null
            && task.getId() > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // Only the progress columns change; the error code is kept only when the new
                // status is 4, otherwise it is reset to 0, e.g. status 4 with error 12 stores 12,
                // status 2 stores 0.
                String updateTask = "update task set "
                    + "status = ?, "
                    + "filesize = ?, "
                    + "downloadedsize = ?, "
                    + "downloadspeed = ?, "
                    + "errorcode = case when ? = 4 then ? else 0 end "
                    + "where id = ?";
                // Status is bound twice because it feeds both the status column and the case test;
                // the order must match the placeholders.
                Object[] params = {
                    task.getStatus(), task.getFileSize(), task.getDownloadedSize(), task.getDownloadSpeed(),
                    task.getStatus(), task.getErrorCode(), task.getId()
                };
                db.execSQL(updateTask, params);
            } catch (Exception e) {
                logger.error("updateTaskStatus.error : " + e.getMessage());
            }
        }
    }

    /**
     * 判断文件是否正在解压
     *
     * @param downloadInfo 下载文件信息
     * @return true 文件正在解压, false 没有正在解压
     */
    public final boolean isGameUnzipping(DownloadInfo downloadInfo) {
        // Returns true only when a game row with type 6 and status 3 has the archive's name with
        // its extension swapped for zip.
        if (dbHelper != null && downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getFileName())) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id ");
                sql.append("from game ");
                sql.append("where filename = ? and type = 6 and status = 3");
                // String.replace swaps every occurrence of the extension string, not only the
                // ending: with extension rar, "game.rar" becomes "game.zip" but "rarity.rar"
                // becomes "zipity.zip"; a null extension throws, which is logged and gives false.
                String fileName = downloadInfo.getFileName().replace(downloadInfo.getFileExtension(), "zip");
                cursor = db.rawQuery(sql.toString(), new String[]{fileName});
                int gameID = 0;
                // Only the first matching row is read; any positive id means a match.
                while (cursor.moveToNext()) {
                    gameID = cursor.getInt(0);
                    break;
                }
                return gameID > 0;
            } catch (Exception e) {
                logger.error("getUnzippingFileGameID.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    /**
     * 更新任务的时间消耗
     *
     * @param task 任务
     */
    public final synchronized void updateTaskTimeCost(Task task) {
        if (dbHelper != null && task != null
            && task.getId() > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // resumetime and finishtime only move forward, because max keeps the larger of the
                // new and stored values, e.g. stored finishtime 5000 with 0 passed stays 5000;
                // timecost is overwritten as given.
                String sql = "update task set "
                    + "resumetime = max(?, resumetime), "
                    + "finishtime = max(?, finishtime), "
                    + "timecost = ? "
                    + "where id = ?";
                Object[] params = {
                    task.getResumeTime(), task.getFinishTime(), task.getTimeCost(), task.getId()
                };
                db.execSQL(sql, params);
            } catch (Exception e) {
                logger.error("updateTaskTimeCost.error : " + e.getMessage());
            }
        }
    }

    /**
     * 查询一个游戏信息
     */
    public final GameInfo findGameByFile(DownloadInfo downloadInfo, boolean isRunning) {
        // Both name and path must be non-empty, yet the lookup matches only file name and size;
        // the path is not part of the match.
        if (dbHelper != null && downloadInfo != null
            && !TextUtils.isEmpty(downloadInfo.getFileName()) && !TextUtils.isEmpty(downloadInfo.getFilePath())) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, name, type, nameen,  ");
                sql.append("filename, filepath, filesize, iconurl,  ");
                sql.append("guideurl, buttonnum, fileurl, status, ");
                sql.append("md5, createtime, lastplay, bxcombo, ");
                sql.append("rate, language, screenshots, tags, ");
                sql.append("description, releasetime, subtitle, hdiconurl ");
                sql.append("from ").append((isRunning) ? "game " : "game_recycler ");
                sql.append("where filename = ? and filesize = ?");

                String fileName = downloadInfo.getFileName();
                long fileSize = downloadInfo.getFileSize();

                // The size is bound as text, since rawQuery takes only string arguments.
                cursor = db.rawQuery(sql.toString(), new String[]{fileName, String.valueOf(fileSize)});
                GameInfo gameInfo = null;
                // Only the first matching row is used; with no order by, the row chosen among
                // duplicates is not fixed.
                while (cursor.moveToNext()) {
                    gameInfo = new GameInfo();
                    // 基本游戏信息
                    gameInfo.setId(cursor.getInt(0));
                    gameInfo.setName(cursor.getString(1));
                    gameInfo.setType(cursor.getInt(2));
                    gameInfo.setNameEn(cursor.getString(3));
                    gameInfo.setFileName(cursor.getString(4));
                    gameInfo.setFilePath(cursor.getString(5));
                    gameInfo.setFileSize(cursor.getLong(6));
                    gameInfo.setIconUrl(cursor.getString(7));
                    gameInfo.setGuideUrl(cursor.getString(8));
                    gameInfo.setButtonNum(cursor.getInt(9));

                    gameInfo.setFileUrl(cursor.getString(10));
                    gameInfo.setStatus(cursor.getInt(11));
                    gameInfo.setMd5(cursor.getString(12));
                    gameInfo.setCreateTime(cursor.getLong(13));
                    gameInfo.setLastPlay(cursor.getLong(14));
                    gameInfo.setBxCombo(cursor.getInt(15));
                    gameInfo.setRate(cursor.getFloat(16));
                    gameInfo.setLanguage(cursor.getString(17));
                    gameInfo.setScreenshotsFromString(cursor.getString(18));
                    gameInfo.setTags(cursor.getString(19));
                    gameInfo.setDescription(cursor.getString(20));
                    gameInfo.setReleaseTime(cursor.getString(21));
                    gameInfo.setSubtitle(cursor.getString(22));
                    gameInfo.setHdIconUrl(cursor.getString(23));

                    gameInfo.setTask(findTaskByGameId(gameInfo.getId()));
                    break;
                }
                // Null here means no row matched; null is also returned when the input is rejected
                // or the query fails.
                return gameInfo;
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * 查询一个游戏信息
     */
    public final GameInfo findGameById(int gameId) {
        // Searches only the active table, so a recycled game is not found by id.
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, name, type, nameen,  ");
                sql.append("filename, filepath, filesize, iconurl,  ");
                sql.append("guideurl, buttonnum, fileurl, status, ");
                sql.append("md5, createtime, lastplay, bxcombo, ");
                sql.append("rate, language, screenshots, tags, ");
                sql.append("description, releasetime, subtitle, hdiconurl ");
                sql.append("from game ");
                sql.append("where id = ? ");

                cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(gameId)});
                GameInfo gameInfo = null;
                while (cursor.moveToNext()) {
                    gameInfo = new GameInfo();
                    // 基本游戏信息
                    gameInfo.setId(cursor.getInt(0));
                    gameInfo.setName(cursor.getString(1));
                    gameInfo.setType(cursor.getInt(2));
                    gameInfo.setNameEn(cursor.getString(3));
                    gameInfo.setFileName(cursor.getString(4));
                    gameInfo.setFilePath(cursor.getString(5));
                    gameInfo.setFileSize(cursor.getLong(6));
                    gameInfo.setIconUrl(cursor.getString(7));
                    gameInfo.setGuideUrl(cursor.getString(8));
                    gameInfo.setButtonNum(cursor.getInt(9));

                    gameInfo.setFileUrl(cursor.getString(10));
                    gameInfo.setStatus(cursor.getInt(11));
                    gameInfo.setMd5(cursor.getString(12));
                    gameInfo.setCreateTime(cursor.getLong(13));
                    gameInfo.setLastPlay(cursor.getLong(14));
                    gameInfo.setBxCombo(cursor.getInt(15));
                    gameInfo.setRate(cursor.getFloat(16));
                    gameInfo.setLanguage(cursor.getString(17));
                    gameInfo.setScreenshotsFromString(cursor.getString(18));
                    gameInfo.setTags(cursor.getString(19));
                    gameInfo.setDescription(cursor.getString(20));
                    gameInfo.setReleaseTime(cursor.getString(21));
                    gameInfo.setSubtitle(cursor.getString(22));
                    gameInfo.setHdIconUrl(cursor.getString(23));

                    // The task comes from a separate query keyed by the requested id, run while
                    // this cursor is still open.
                    gameInfo.setTask(findTaskByGameId(gameId));
                    break;
                }
                return gameInfo;
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * 删除一个游戏的下载任务
     *
     * @param gameId 某个游戏ID
     */
    public final void deleteTasksByGameId(int gameId) {
        // Removes every task row for the game; the game row itself is not touched.
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                String deleteTask = "delete from task where gameid = ?";
                db.execSQL(deleteTask, new Object[]{gameId});
            } catch (Exception e) {
                logger.error("deleteTaskByGameID.error : " + e.getMessage());
            }
        }
    }

    /**
     * 删除一个任务
     *
     * @param taskId 任务ID
     * @param gameId 游戏ID
     */
    public final void deleteTask(int taskId, int gameId) {
        // Unlike the other task methods this accepts a task id of 0, and the row is deleted only
        // when both ids match it.
        if (dbHelper != null && taskId >= 0 && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                String deleteTask = "delete from task where id = ? and gameid = ?";
                db.execSQL(deleteTask, new Object[]{taskId, gameId});
            } catch (Exception e) {
                logger.error("deleteTask.error : " + e.getMessage());
            }
        }
    }

    /**
     * 查询一个任务信息
     *
     * @param gameId 游戏ID
     */
    public final Task findTaskByGameId(int gameId) {
        // A game may have several task rows; only the first returned is used, with no ordering,
        // and null is returned when there is none.
        if (dbHelper != null && gameId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, gameid, status, filename, filepath, ");
                sql.append("filesize, downloadedsize, downloadspeed, url, type, ");
                sql.append("createtime, resumetime, finishtime, timecost, errorcode ");
                sql.append("from task ");
                sql.append("where gameid = ? ");

                cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(gameId)});
                Task task = null;
                while (cursor.moveToNext()) {
                    task = new Task();
                    // 基本任务信息
                    task.setId(cursor.getInt(0));
                    task.setGameId(cursor.getInt(1));
                    task.setStatus(cursor.getInt(2));
                    task.setFileName(cursor.getString(3));
                    task.setFilePath(cursor.getString(4));
                    task.setFileSize(cursor.getLong(5));
                    task.setDownloadedSize(cursor.getLong(6));
                    task.setDownloadSpeed(cursor.getInt(7));
                    task.setUrl(cursor.getString(8));
                    task.setType(cursor.getInt(9));
                    task.setCreateTime(cursor.getLong(10));
                    task.setResumeTime(cursor.getLong(11));
                    task.setFinishTime(cursor.getLong(12));
                    task.setTimeCost(cursor.getLong(13));
                    task.setErrorCode(cursor.getInt(14));
                    break;
                }
                // Null when no row matched; the same null is returned when the database is not
                // open, the id is not positive or the query fails.
                return task;
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * 查询一个任务信息
     *
     * @param taskId 任务ID
     */
    public final Task findTaskById(int taskId) {
        // Same column mapping as findTaskByGameId, keyed by task id; ids of 0 or below return null
        // without a query.
        if (dbHelper != null && taskId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("select id, gameid, status, filename, filepath, ");
                sql.append("filesize, downloadedsize, downloadspeed, url, type, ");
                sql.append("createtime, resumetime, finishtime, timecost, errorcode ");
                sql.append("from task ");
                sql.append("where id = ? ");

                cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(taskId)});
                Task task = null;
                while (cursor.moveToNext()) {
                    task = new Task();
                    // 基本任务信息
                    task.setId(cursor.getInt(0));
                    task.setGameId(cursor.getInt(1));
                    task.setStatus(cursor.getInt(2));
                    task.setFileName(cursor.getString(3));
                    task.setFilePath(cursor.getString(4));
                    task.setFileSize(cursor.getLong(5));
                    task.setDownloadedSize(cursor.getLong(6));
                    task.setDownloadSpeed(cursor.getInt(7));
                    task.setUrl(cursor.getString(8));
                    task.setType(cursor.getInt(9));
                    task.setCreateTime(cursor.getLong(10));
                    task.setResumeTime(cursor.getLong(11));
                    task.setFinishTime(cursor.getLong(12));
                    task.setTimeCost(cursor.getLong(13));
                    task.setErrorCode(cursor.getInt(14));
                    break;
                }
                return task;
            } catch (Exception e) {
                logger.error("queryGame.error : " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

}
