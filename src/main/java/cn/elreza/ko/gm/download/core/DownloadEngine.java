/*
 * Singleton that drives a native download library and a Java download path, keeping the game
 * database's task rows and an in-memory task list in step with each other. initialize stores the
 * context, storage path and caller's handler, then starts the engine's own thread. That thread's
 * run retries native init once a second and then hands work to an EngineHandler on its looper.
 * Until init succeeds, every public operation returns -2. Several operations post a message to
 * that handler so native calls happen on the engine thread, and results go back to the caller's
 * handler as messages 1100 to 1105. Tasks with game ids 999 or 888 bypass the native engine and
 * run on a one-thread download executor, while finished games are unzipped one at a time on a
 * one-thread unzip executor.
 */
package cn.elreza.ko.gm.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The model of download engine.
 *
 */
public class DownloadEngine extends Thread {
    // Load the native download engine.
    static {
        // If the library is missing, UnsatisfiedLinkError is thrown when the class is first
        // initialised, so no engine can be made and no native method below is reachable.
        System.loadLibrary("deg");
    }

    static final Logger logger = Logger.getLogger(DownloadEngine.class);
    static final Logger LOG = logger;
    /**
     * Held while a native task is added, while all tasks are paused or resumed, and while an unzip
     * is queued, so these steps never interleave with each other.
     */
    static final Object taskLock = new Object();
    /**
     * Guards pendingDownloads, the url-to-thread map used for the Java downloads of game ids 999
     * and 888.
     */
    static final Object queueLock = new Object();

    /**
     * Read right after a successful createtask as the id of the native task just made.
     */
    private int mLastAddedTaskID;
    /**
     * The lock on singleton instance creation.
     */
    private static final Object instanceLock = new Object();
    /**
     * The instance of download engine.
     */
    static DownloadEngine instance;

    Context context;
    private String storagePath;
    /**
     * Handler of activity.
     */
    Handler handler;
    /**
     * Handler of engine.
     */
    EngineHandler engineHandler;
    /**
     * Looper of handler.
     */
    Looper looper;
    /**
     * Indicate whether download engine is initialized successfully.
     */
    boolean initialized = false;
    /**
     * Set true when native init succeeds and again when 1008 resumes all; pauseAllTasks clears it,
     * so pause-all and resume-all each act only on a change of state.
     */
    boolean tasksResumed = false;

    /**
     * Database manager.
     */
    GameDatabaseManager database;
    /**
     * Task list.
     */
    List<Task> tasks = new ArrayList<Task>();
    /**
     * Game ids (task keys) already handed to the unzip executor; enqueueUnzip skips any id already
     * listed here.
     */
    List<Integer> unzipQueue = new ArrayList<Integer>();

    /**
     * Keyed by url, so while an entry is held a second start for the same url is refused with code
     * 102409.
     */
    Map<String, DownloadThread> pendingDownloads = new HashMap<String, DownloadThread>();

    /**
     * One worker and a bounded queue of 2000, so unzips run strictly one after another, and
     * execute throws RejectedExecutionException once 2000 are waiting.
     */
    private ThreadPoolExecutor unzipExecutor = new ThreadPoolExecutor(1, 1, 120, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(2000), new UnzipThreadFactory(this, (byte) 0));
    /**
     * Java downloads for game ids 999 and 888 likewise run one at a time, with the same 2000-entry
     * queue limit.
     */
    private ThreadPoolExecutor downloadExecutor = new ThreadPoolExecutor(1, 1, 120, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(2000), new HttpThreadFactory(this, (byte) 0));

    /**
     * Task used to query task info.
     */
    Task mQueryTaskResult;

    /**
     * Download engine constructor.
     */
    private DownloadEngine() {

    }

    /**
     * Get instance of download engine.
     *
     * @return Instance of download engine.
     */
    public static DownloadEngine getInstance() {
        // Creation happens under instanceLock, so two threads making their first call together
        // still share one engine.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new DownloadEngine();
            }
        }
        return instance;
    }

    /**
     * Initialize download engine singleton instance.
     *
     * @param c         Global application context for requesting system service
     * @param storage   Data cache directory
     * @param activityH Handler of activity
     */
    public final void initialize(final Context c, final String storage, Handler activityH) {
        // These must be set before the thread starts, since run passes context and storagePath to
        // native init.
        this.context = c;
        this.storagePath = storage;
        this.handler = activityH;

        // Init game database.
        database = GameDatabaseManager.getInstance();

        // Starts the engine thread only when it is not already running; once started, the thread
        // keeps retrying native init until it succeeds.
        if (!this.isAlive()) {
            this.start();
        }
    }

    /**
     * Check whether download engine is initialized.
     *
     * @return status true is initialized, false otherwise
     */
    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Turn off instance of engine.
     */
    public final void shutdown() {
        // Before init succeeds there is no native engine to release and no handler loop to stop.
        if (!initialized) {
            return;
        }

        if (engineHandler != null) {
            // Teardown runs on the engine thread as message 1001, which pauses running tasks,
            // releases the native engine, quits the looper and clears instance.
            engineHandler.sendEmptyMessage(1001);
        }
    }

    /**
     * Pause all resumed task.
     *
     * @return -2 if download engine is not initialized.
     */
    public final int pause() {
        if (!initialized) {
            return -2;
        }
        // Unlike resumeAll, this runs pauseAllTasks directly on the caller's thread instead of
        // posting 1007.
        pauseAllTasks();
        return 0;
    }

    /**
     * Resume all paused task.
     *
     * @return -2 if download engine is not initialized.
     */
    public final int resumeAll() {
        if (!initialized) {
            return -2;
        }
        if (engineHandler != null) {
            // Dropping any earlier pending 1008 keeps repeated calls from queueing several resume
            // passes.
            engineHandler.removeMessages(1008);
            engineHandler.obtainMessage(1008).sendToTarget();
        }
        return 0;
    }

    /**
     * Enqueue a task.
     *
     * @param task Target task
     * @return -2 if download engine is not initialized.
     */
    public final int startDownload(Task task, String user) {
        if (!initialized) {
            return -2;
        }
        synchronized (queueLock) {
            // A null or invalid task is reported as failure 1103 carrying code 404 and the key, or
            // 0 when the task is null.
            if (task == null || !task.isValid()) {
                if (handler != null) {
                    handler.removeMessages(1103);
                    handler.obtainMessage(1103, task == null ? 0 : task.getKey(), 404).sendToTarget();
                }
                return 0;
            }

            int gameId = task.getKey();

            // Only game ids 999 and 888 are started here.
            if (gameId == 999 || gameId == 888) {
                // A download for this url is still pending.
                if (pendingDownloads.containsKey(task.getUrl())) {
                    // Failure 1103 with code 102409; addTaskInThread also treats that code as the
                    // one case where the game's rows are kept.
                    if (handler != null) {
                        handler.removeMessages(1103);
                        handler.obtainMessage(1103, task.getKey(), 102409).sendToTarget();
                    }
                    return 0;
                }

                // The previous row is read before it is deleted, so its sizes can be carried over
                // to the new task.
                Task t = database.queryTaskByGameId(gameId);
                if (t != null) {
                    // Reuse the progress of an earlier task for the same url whose file still exists.
                    if (!TextUtils.isEmpty(t.getUrl()) && t.getUrl().equals(task.getUrl())) {
                        // Sizes are copied only from a row in status 2 whose file is still on
                        // disk, so the new task starts with the old downloaded and total sizes.
                        if (t.getStatus() == 2) {
                            File existsFile = new File(t.getSavePath(), t.getFileName());
                            if (existsFile.exists()) {
                                task.setDownloadedSize(t.getDownloadedSize());
                                task.setFileSize(t.getFileSize());
                            }
                        }
                    }
                }
                // The old row is dropped whether or not its sizes were reused, and the new task's
                // row replaces it.
                database.deleteTaskByGameId(gameId);

                // the task's id is its game id, as the native engine's are: listeners look tasks up by either
                task.setId(gameId);
                database.insertTask(task);
                // add downloading thread.
                DownloadThread downloadThread = new DownloadThread(this, task, user);
                // Queueing the thread and registering it in pendingDownloads both happen under
                // queueLock, so removeTask never sees one step without the other.
                downloadExecutor.execute(downloadThread);
                pendingDownloads.put(task.getUrl(), downloadThread);
            }
        }
        return 0;
    }

    /**
     * Posts 1005, so the native task is paused, destroyed and its rows removed on the engine
     * thread; first removing a pending 1005 for the same Task object prevents a double delete.
     */
    public final int deleteTask(Task task) {
        if (!initialized) {
            return -2;
        }
        if (engineHandler != null) {
            engineHandler.removeMessages(1005, task);
            engineHandler.obtainMessage(1005, task).sendToTarget();
        }
        return 0;
    }

    /**
     * Cancels a Java download on the caller's thread. It clears the thread's running flag, takes
     * the thread out of the executor queue if it has not started, and deletes the game's task row
     * and file. The caller then gets 1104 with the task id and key.
     */
    public final int removeTask(Task task) {
        if (!initialized) {
            return -2;
        }

        synchronized (queueLock) {
            if (task != null) {
                if (pendingDownloads.containsKey(task.getUrl())) {
                    final DownloadThread downloadThread = pendingDownloads.get(task.getUrl());
                    downloadThread.running = false;
                    downloadExecutor.remove(downloadThread);
                    pendingDownloads.remove(task.getUrl());
                }

                // delete task by game id
                database.deleteTaskByGameId(task.getKey());
                // delete file
                File existsFile = new File(task.getSavePath(), task.getFileName());
                if (existsFile.exists()) {
                    existsFile.delete();
                }

                if (handler != null) {
                    handler.removeMessages(1104);
                    handler.obtainMessage(1104, task.getId(), task.getKey()).sendToTarget();
                }
            }
        }

        return 0;
    }

    /**
     * Destroy a native task together with its file.
     */
    final int destroyTaskAndFile(int taskId) {
        return destroytask(taskId, true);
    }

    /**
     * Forget the pending download of the task's url.
     */
    final void removePendingDownload(Task task) {
        // Once the url is removed here, startDownload accepts that url again.
        synchronized (queueLock) {
            if (task != null && pendingDownloads.containsKey(task.getUrl())) {
                pendingDownloads.remove(task.getUrl());
            }
        }
    }

    /**
     * Queues at most one unzip per game id, ignoring keys at or below 0 and keys already in
     * unzipQueue. The ZipThread receives the task row read from the database by game id, not the
     * object passed in.
     */
    public final int enqueueUnzip(Task task) {
        if (!initialized) {
            return -2;
        }

        synchronized (taskLock) {
            if (task != null && task.getKey() > 0) {
                if (!unzipQueue.contains(task.getKey())) {
                    Task t = database.queryTaskByGameId(task.getKey());
                    unzipQueue.add(task.getKey());
                    unzipExecutor.execute(new ZipThread(this, this, t));
                }
            }
        }
        return 0;
    }

    /**
     * Get current task count.
     *
     * @return fail：<0 count：>=0
     */
    final native int getAllTasks();

    /**
     * Get task status info.
     */
    final native int gettaskinfo(int taskId);

    /**
     * Get task running status info.
     */
    final native int gettaskrunningstatus(int TaskId);

    /**
     * Get task state info.
     */
    private native int gettaskstate(int TaskId);

    /**
     * Get engine's max task count.
     */
    private native int getMaxTask();

    /**
     * Set max task count. This method called in Java thread.
     *
     * @param maxtask count
     */
    private native int setMaxTask(int maxtask);

    /**
     * Download engine's release.
     */
    final native int uninit();

    /**
     * Download engine's init. This method called in Java thread.
     */
    private native int init(Context system, DownloadEngine cb, String cfgpath, String cookie, int maxtask);

    /**
     * Create download task.
     */
    private native int createtask(String Url, String FileName, String SavePath, String cookie, long MaxSpace, int flag,
                   String user);

    /**
     * This method called in Java thread.
     */
    final native int destroytask(int TaskId, boolean deleteFile);

    /**
     * This method called in Java thread.
     */
    private native int resumetask(int TaskId);

    /**
     * This method called in Java thread.
     */
    private native int pausetask(int TaskId);

    /**
     * Merges one native task record into the task list. The database row is found by native task
     * id, or else by the game id parsed from UserDate. A native task with no row at all is
     * destroyed together with its file and skipped. Status 3 updates only the database row and
     * sets the game to status 2, and only if the row was not already 3. Any other status updates
     * the equal list entry, or appends the row, with the native id, name, sizes, path and key.
     * description is stored as the downloaded size and MaxSpace as the file size.
     */
    private int jniRefeshTask(int TaskID, String strCookie, int status, String FileName, long description,
                              long MaxSpace, String FilePath, String UserDate) {
        if ((TaskID > 0) && (!TextUtils.isEmpty(FileName)) && (!TextUtils.isEmpty(FilePath))) {
            Task t = database.queryTaskById(TaskID);
            if (t == null) {
                try {
                    int userInt = Integer.parseInt(UserDate);
                    t = database.queryTaskByGameId(userInt);
                } catch (NumberFormatException e) {
                    // not a numeric game id
                }

                if (t == null) {
                    int result = destroytask(TaskID, true);
                    if (result == 0) {
                        return 0;
                    }
                    // A failed destroy is only logged; 0 is returned either way.
                    logger.r("jniRefeshTask cannot find DB data! destorytask fail!(" + result + ")");
                    return 0;
                }
            }
            if (t != null && status == 3) {
                if (status != t.getStatus()) {
                    t.setStatus(status);
                    t.setDownloadedSize(description);
                    t.setFileSize(MaxSpace);
                    database.updateTaskStatus(t);
                    database.updateGameStatus(t.getKey(), 2);
                }
            } else {
                t.setId(TaskID);
                t.setFileName(FileName);

                // indexOf relies on Task.equals; when an equal entry exists, that list object is
                // the one updated and put back.
                int index = tasks.indexOf(t);
                if (index >= 0) {
                    t = tasks.get(index);
                }
                t.setStatus(status);
                t.setFileName(FileName);
                t.setDownloadedSize(description);
                t.setFileSize(MaxSpace);
                t.setSavePath(FilePath);

                if (!TextUtils.isEmpty(UserDate)) {
                    try {
                        t.setKey(Integer.parseInt(UserDate));
                    } catch (NumberFormatException e) {
                        // keep the previous key
                    }
                }
                if (index >= 0) {
                    tasks.set(index, t);
                } else {
                    tasks.add(t);
                }
            }
        }
        return 0;
    }

    /**
     * Creates a native task on the engine thread. On success the task takes id mLastAddedTaskID
     * and joins the list and the database, the game is set to status 1, and the caller gets 1102
     * with that id. On failure, the game and task rows are deleted unless the result is 102409,
     * getAllTasks is called, and the caller gets 1103 with the key and result.
     */
    final void addTaskInThread(Task t) {
        synchronized (taskLock) {
            if (!initialized) {
                return;
            }
            // Stays 404 when the task is rejected before createtask runs.
            int result = 404;
            if (t != null && t.getKey() > 0 && t.isValid()) {
                // The game id goes to native code as the user data string, which jniRefeshTask
                // later parses back into the key.
                result = createtask(t.getUrl(), t.getFileName(), t.getSavePath(), "", t.getFileSize(), t.getFlag(),
                        String.valueOf(t.getKey()));
                if (result == 0) {
                    t.setId(mLastAddedTaskID);
                    this.tasks.add(t);
                    database.insertTask(t);
                    database.updateGameStatus(t.getKey(), 1);

                    if (handler != null) {
                        handler.removeMessages(1102);
                        handler.obtainMessage(1102, mLastAddedTaskID, 0).sendToTarget();
                    }
                    return;
                }
            }

            if (result != 102409) {
                database.deleteGame(t.getKey());
                database.deleteTaskByGameId(t.getKey());
                getAllTasks();
            }

            if (handler != null) {
                handler.removeMessages(1103);
                handler.obtainMessage(1103, t.getKey(), result).sendToTarget();
            }
        }
    }

    /**
     * Tasks without a native id (id <= 0) are skipped. A successful resume stamps the row's start
     * time, which a later pause uses to add the elapsed time.
     */
    final void resumeTaskInThread(Task t) {
        if (!initialized || t.getId() <= 0) {
            return;
        }
        if (resumetask(t.getId()) == 0) {
            // edit database
            Task start_task = database.queryTaskByGameId(t.getKey());
            if (start_task != null) {
                start_task.setStartTime(System.currentTimeMillis());
                database.updateTaskTimeCost(start_task);
            }
        }
    }

    /**
     * Adds the time from the stored start to now onto the duration. For example, a duration of
     * 10000 ms, a start at 50000 and a pause at 58000 give 18000.
     */
    final void pauseTaskInThread(Task t) {
        if (!initialized || t.getId() <= 0) {
            return;
        }
        if (pausetask(t.getId()) == 0) {
            // edit database
            Task pause_task = database.queryTaskByGameId(t.getKey());
            if (pause_task != null) {
                long cost = pause_task.getDurationMs();
                long startTime = pause_task.getStartTime();
                cost += (System.currentTimeMillis() - startTime);
                pause_task.setDurationMs(cost);
                database.updateTaskTimeCost(pause_task);
            }
        }
    }

    /**
     * Acts only while tasks are marked resumed and clears that mark first, so a second call does
     * nothing until 1008 runs; tasks in status 0, 1 or 4 are paused.
     */
    final void pauseAllTasks() {
        synchronized (taskLock) {
            if (tasksResumed) {
                tasksResumed = false;
                getAllTasks();
                int cnt = tasks.size();
                Task t;
                for (int i = 0; i < cnt; i++) {
                    // cnt is fixed before the loop, so if the list shrinks meanwhile, get throws
                    // and that slot is skipped.
                    try {
                        t = tasks.get(i);
                    }
                    catch (Exception e) {
                        t = null;
                    }
                    if (t != null) {
                        if (t.getStatus() == 1
                                || t.getStatus() == 0
                                || t.getStatus() == 4) {
                            pauseTaskInThread(t);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        super.run();
        // The handler is created after Looper.prepare so it binds to this thread's looper; every
        // engine message is therefore handled on this thread.
        Looper.prepare();

        looper = Looper.myLooper();
        engineHandler = new EngineHandler(this);

        while (!initialized) {
            // Retries once a second until native init returns 0; posted messages are only
            // processed once Looper.loop starts below.
            int result = init(context, DownloadEngine.this, storagePath, "1.0", 0);
            if (result == 0) {
                // Limits the native engine to two tasks at a time.
                setMaxTask(2);
                initialized = true;
                tasksResumed = true;
                // Message 1000 starts the 1.5-second polling of native tasks and restarts unzips
                // of games left in status 2 or 3.
                engineHandler.sendEmptyMessage(1000);
            } else {
                // For results 3672 and 16, the native engine is released before the next attempt.
                if ((result == 3672) || (result == 16)) {
                    uninit();
                }
                // retry after a second
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                }
            }
        }

        // Begin the loop.
        Looper.loop();
    }

    /**
     * Re-adds a game. The caller gets 1101 with the game id at once. The game and task rows are
     * then written with game status 0, and 1002 asks the engine thread to create the native task.
     */
    public final int restoreDownload(GameItem gameItem) {
        if (!initialized) {
            return -2;
        }
        Task task = gameItem.getTask();

        if (handler != null) {
            // 发送处理
            handler.removeMessages(1101);
            handler.obtainMessage(1101, gameItem.getGameId(), 0).sendToTarget();
        }

        database.insertGame(gameItem);
        database.insertTask(task);
        database.updateGameStatus(task.getKey(), 0);
        
        if (engineHandler != null && task != null) {
            engineHandler.removeMessages(1002, task);
            engineHandler.obtainMessage(1002, task).sendToTarget();
        }
        return 0;
    }

}
