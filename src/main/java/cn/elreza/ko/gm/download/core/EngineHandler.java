/*
 * Runs on the engine thread's looper and carries out the engine's queued work by message code.
 * 1000 tells the caller the engine is up, queues unzips for games in status 2 or 3 below id
 * 900000, then falls into 1006. 1006 polls the native engine for each unfinished task and records
 * status, progress and time cost in the database. It also starts unzipping finished downloads,
 * reports changed task ids with 1100 and reposts itself every 1.5 seconds. 1001 shuts the engine
 * down; 1002, 1003, 1004 and 1005 add, pause, resume and delete one task, while 1007 and 1008
 * pause and resume all tasks.
 */
package cn.elreza.ko.gm.download.core;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class EngineHandler extends Handler {
    /**
     * Weak, so this handler alone does not keep the engine reachable.
     */
    private WeakReference<DownloadEngine> engineRef;
    
    public EngineHandler(final DownloadEngine engine) {
        engineRef = new WeakReference<DownloadEngine>(engine);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        final DownloadEngine engine = engineRef.get();
        switch (msg.what) {
        case 1000: {
            // Engine is alive: resume unzipping of completed games.

            // notify the caller's handler.
            if (engine.handler != null) {
                engine.handler.removeMessages(1105);
                engine.handler.obtainMessage(1105).sendToTarget();
            }

            List<GameItem> unhandled = engine.database.getGames(true,
                    new Integer[]{Integer.valueOf(2), Integer.valueOf(3)});
            if (unhandled != null && unhandled.size() > 0) {
                for (GameItem g : unhandled) {
                    // Game ids of 900000 or more are never unzipped here.
                    if (g.getGameId() >= 900000) {
                        continue;
                    }
                    Task t = g.getTask();
                    if (t != null) {
                        engine.enqueueUnzip(t);
                    }
                }
            }
        }
        // falls through to start refreshing the tasks

        case 1006: {
            // When the list is empty, getAllTasks is called and any task then listed in status 2
            // is resumed.
            int cnt = engine.tasks.size();
            if (cnt <= 0) {
                engine.getAllTasks();
                cnt = engine.tasks.size();
                Task t;
                for (int i = 0; i < cnt; i++) {
                    try {
                        t = engine.tasks.get(i);
                    }
                    catch (Exception e){
                        t = null;
                    }
                    if (t != null && t.getStatus() == 2) {
                        engine.resumeTaskInThread(t);
                    }
                }
            }

            int result;
            int errorCode;
            boolean changed = false;
            List<Integer> changedTasks = new ArrayList<Integer>();

            Task updatedTask;
            cnt = engine.tasks.size();
            for (int i = 0; i < cnt; i++) {
                try {
                    updatedTask = engine.tasks.get(i);
                } catch (Exception e) {
                    updatedTask = null;
                }
                if (updatedTask == null) {
                    continue;
                }
                // Finished tasks (status 3) are not polled again.
                if (updatedTask.getStatus() == 3) {
                    continue;
                }

                errorCode = 0;
                // Each query returns 0 on success and leaves its result in
                // engine.mQueryTaskResult; the error code comes from the first query, and status
                // and progress from the second.
                result = engine.gettaskinfo(updatedTask.getId());
                if (result == 0) {
                    errorCode = engine.mQueryTaskResult.getErrorCode();
                }

                result = engine.gettaskrunningstatus(updatedTask.getId());
                if (result == 0) {
                    // When only the status changed, the full status handling below runs; otherwise
                    // the task just copies status, sizes and speed from the query.
                    if (updatedTask.isStatusChanged(engine.mQueryTaskResult)) {
                        changed = true;
                        changedTasks.add(updatedTask.getId());
                        if (updatedTask.isStatusOnlyChanged(engine.mQueryTaskResult)) {
                            int status = engine.mQueryTaskResult.getStatus();
                            if (updatedTask != null && engine.tasks.contains(updatedTask)) {
                                updatedTask.setStatus(status);
                                updatedTask.setErrorCode(errorCode);

                                engine.database.updateTaskStatus(updatedTask);

                                // Status 1 stamps the start time. Status 2, 3 or 4 records the
                                // finish time and adds now minus start to the duration, so a
                                // duration of 0, a start of 1000 and a now of 6000 give 5000. A
                                // finished task also gets its downloaded size set to its file
                                // size.
                                if (status == 3 || status == 2
                                        || status == 1 || status == 4) {
                                    Task cost_task = engine.database.queryTaskByGameId(updatedTask.getKey());

                                    if (cost_task != null) {
                                        if (status == 1) {
                                            // mark running time
                                            cost_task.setStartTime(System.currentTimeMillis());
                                        } else {
                                            long cost = cost_task.getDurationMs();
                                            long finishTime = System.currentTimeMillis();
                                            long startTime = cost_task.getStartTime();

                                            cost_task.setFinishTime(finishTime);

                                            cost += (finishTime - startTime);
                                            cost_task.setDurationMs(cost);

                                            if (status == 3) {
                                                cost_task.setDownloadedSize(updatedTask.getFileSize());
                                            }
                                        }
                                        engine.database.updateTaskTimeCost(cost_task);
                                    }
                                }

                                if (status == 3) {
                                    File downloadedFile = new File(updatedTask.getSavePath(),
                                            updatedTask.getFileName());
                                    // The game moves to status 2 and is unzipped when the file
                                    // exists or when destroying the native task fails. Otherwise
                                    // the task is dropped, and a new one with the same url, name,
                                    // size, path and key is created through addTaskInThread.
                                    if (downloadedFile.exists() || engine.destroytask(updatedTask.getId(), true) != 0) {
                                        engine.database.updateGameStatus(updatedTask.getKey(), 2);
                                        engine.enqueueUnzip(updatedTask);
                                    } else {
                                        // the downloaded file is gone: add the task again
                                        engine.tasks.remove(updatedTask);
                                        Task OMA_task = new Task();
                                        OMA_task.setStatus(0);
                                        OMA_task.setFileName(updatedTask.getFileName());
                                        OMA_task.setFileSize(updatedTask.getFileSize());
                                        OMA_task.setUrl(updatedTask.getUrl());
                                        OMA_task.setSavePath(updatedTask.getSavePath());
                                        OMA_task.setKey(updatedTask.getKey());
                                        engine.addTaskInThread(OMA_task);

                                        changed = true;
                                    }
                                }
                            }
                        } else {
                            updatedTask.setStatus(engine.mQueryTaskResult.getStatus());
                            updatedTask.setDownloadedSize(engine.mQueryTaskResult.getDownloadedSize());
                            updatedTask.setDownloadSpeed(engine.mQueryTaskResult.getDownloadSpeed());
                            updatedTask.setFileSize(engine.mQueryTaskResult.getFileSize());
                            engine.database.updateTaskStatus(updatedTask);
                        }
                    }
                }

                // Tasks in status 4 are resumed on every poll.
                if (updatedTask.getStatus() == 4) {
                    engine.resumeTaskInThread(updatedTask);
                }
            }
            // The caller gets 1100 with the ids of the tasks whose status changed in this pass.
            if (changed) {
                if (engine.handler != null) {
                    engine.handler.removeMessages(1100);
                    engine.handler.obtainMessage(1100, changedTasks).sendToTarget();
                }
            }

            // Removing first keeps a single 1006 pending, so polling stays at one run per 1.5
            // seconds however often it is posted.
            if (engine.engineHandler != null) {
                engine.engineHandler.removeMessages(1006);
                engine.engineHandler.sendEmptyMessageDelayed(1006, 1500L);
            }
            
            break;
        }

        case 1001:
            if (engine.initialized) {
                
                // Only running tasks (status 1) are paused before the native engine is released.
                // Quitting the looper then lets run return, and clearing instance makes
                // getInstance build a new engine.
                int cnt = engine.tasks.size();
                Task t;
                for (int i = 0; i < cnt; i++) {
                    try {
                        t = engine.tasks.get(i);
                    }
                    catch (Exception e){
                        t = null;
                    }
                    if (t != null) {
                        if (t.getStatus() == 1) {
                            engine.pauseTaskInThread(t);
                        }
                    }
                }
                engine.initialized = false;
                engine.uninit();
                engine.looper.quit();
                DownloadEngine.instance.interrupt();
                DownloadEngine.instance = null;
            }
            break;

        case 1002:
            if (msg.obj != null && msg.obj instanceof Task) {
                engine.addTaskInThread((Task) msg.obj);
            }
            break;

        case 1005:
            if (msg.obj != null && msg.obj instanceof Task) {
                Task task = (Task) msg.obj;
                // a completed task with game id 999 keeps its file
                boolean isDeleteFile = task.getKey() != 999 || task.getStatus() != 3;

                if(engine.initialized){

                    // The game row is removed whatever its download type.
                    GameItem gItem = engine.database.queryGame(task.getKey());
                    
                    if (gItem != null) {
                        if (gItem.getDownloadType() == 1) {
                            engine.database.deleteGame(task.getKey());
                        }
                        else {
                            engine.database.deleteGame(task.getKey());
                        }
                    }
                    
                    // Only tasks with a native id are paused and destroyed. The list entry is
                    // removed only if destroytask returns 0, and so are the package entry and its
                    // .td.cfg file under the save dir when files are deleted.
                    if (task.getId() > 0) {
                        if (task.getStatus() == 1
                                || task.getStatus() == 0
                                || task.getStatus() == 4) {
                            engine.pauseTaskInThread(task);
                        }
                        int result = engine.destroytask(task.getId(), isDeleteFile);
                        if (result == 0) {
                            engine.tasks.remove(task);
                            if (isDeleteFile) {
                                if (gItem != null) {
                                    File dir = new File(gItem.getSaveDir(), gItem.getPackageName());
                                    if (dir.exists()) {
                                        dir.delete();
                                    }
                                    dir = new File(gItem.getSaveDir(), gItem.getPackageName() + ".td.cfg");
                                    if (dir.exists()) {
                                        dir.delete();
                                    }
                                }
                            }
                        }
                    }
                    // The task rows and the 1104 notice follow even when the native task was not
                    // destroyed.
                    engine.database.deleteTask(task.getId(), task.getKey());
                    if (engine.handler != null) {
                        engine.handler.removeMessages(1104);
                        engine.handler.obtainMessage(1104, task.getId(), task.getKey()).sendToTarget();
                    }
                }
            }
            break;

        case 1003:
            if (msg.obj != null && msg.obj instanceof Task) {
                engine.pauseTaskInThread((Task) msg.obj);
            }
            break;
        case 1004:
            if (msg.obj != null && msg.obj instanceof Task) {
                engine.resumeTaskInThread((Task) msg.obj);
            }
            break;

        case 1007:
            // Same as DownloadEngine.pause, but run on the engine thread.
            engine.pauseAllTasks();
            break;
        case 1008:
            // Acts only after pauseAllTasks cleared tasksResumed: tasks in status 2 are resumed
            // and all are then marked resumed, so a repeated 1008 does nothing.
            synchronized (DownloadEngine.taskLock) {
                if (!engine.tasksResumed) {
                    engine.getAllTasks();
                    int cnt = engine.tasks.size();
                    Task t;
                    for (int i = 0; i < cnt; i++) {
                        try {
                            t = engine.tasks.get(i);
                        } catch (Exception e) {
                            t = null;
                        }
                        if (t != null) { 
                            if (t.getStatus() == 2) {
                                engine.resumeTaskInThread(t);
                            }
                        }
                    }
                    engine.tasksResumed = true;
                }
            }
            break;
        }
    }

}
