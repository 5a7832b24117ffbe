/*
 * Downloads queued HTTP files one at a time on a single worker thread and reports each change to
 * one listener on the main thread. addDownloadTask queues a task and starts a worker only when
 * none is running. The worker takes tasks through nextTask until the queue is empty, then clears
 * itself so that the next add starts a fresh thread. pauseTask drops waiting tasks and flags the
 * running one, and download checks that flag between reads. Each report hands the listener a copy
 * of the task's fields as they were when the notice was made.
 */
package cn.elreza.ko.net;

import android.os.Handler;
import android.os.Looper;

import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

/**
 * Plain HTTP file downloader: one task at a time on a worker thread; the listener hears each
 * status change and progress step on the main thread.
 */
public class DownloadManager {
    private static final Logger LOG = Logger.getLogger(DownloadManager.class);
    private static DownloadManager instance;
    /**
     * Waiting tasks; this queue is read and changed only under this object's lock.
     */
    private final LinkedList<Task> queue = new LinkedList<Task>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The listener is read when each posted notice runs, not when the notice was made.
     */
    private IDownloadListener listener;
    private Thread worker;
    /**
     * The task the worker is running, or null between tasks; it is volatile because pauseTask
     * reads it from other threads.
     */
    private volatile Task current;

    public interface IDownloadListener {
        void changeStatus(Task task);
    }

    public static class Task {
        public static final int STATUS_WAITING = 0;
        public static final int STATUS_DOWNLOADING = 1;
        /**
         * Ended: progress is 100 on success, -1 on failure.
         */
        public static final int STATUS_DOWNLOADED = 2;
        public static final int STATUS_PAUSED = 3;
        public String url;
        public String fileName;
        public String filePath;
        /**
         * Status is written by both the worker and pauseTask callers, so it is volatile.
         */
        public volatile int status = STATUS_WAITING;
        /**
         * 0 to 100, -1 on error.
         */
        public volatile float progress;
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setDownloadListener(IDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * @param priority 1 puts the task ahead of the waiting ones, any other value after them
     */
    public synchronized void addDownloadTask(int priority, Task task) {
        task.status = Task.STATUS_WAITING;
        // Adding A and B with priority 0 and then C with priority 1 gives the order C, A, B.
        if (priority == 1) {
            queue.addFirst(task);
        } else {
            queue.addLast(task);
        }
        // worker is set and cleared only under the lock, so a task added while nextTask finds the
        // queue empty is either polled by that call or sees worker null and starts a new thread.
        if (worker == null) {
            worker = new Thread("DownloadManager") {
                @Override
                public void run() {
                    Task next;
                    while ((next = nextTask()) != null) {
                        download(next);
                    }
                }
            };
            worker.start();
        }
    }

    private synchronized Task nextTask() {
        Task task = queue.poll();
        if (task == null) {
            // Clearing worker in the same locked step as the empty poll is what lets the next
            // addDownloadTask start a thread.
            worker = null;
        }
        return task;
    }

    /**
     * Stops the task with this url; a waiting one is dropped, a running one stops at its next
     * read.
     */
    public synchronized void pauseTask(String url) {
        for (Task task : queue) {
            if (task.url != null && task.url.equals(url)) {
                task.status = Task.STATUS_PAUSED;
            }
        }
        // Waiting tasks with this url leave the queue and never start; a null url matches none.
        queue.removeIf(t -> t.status == Task.STATUS_PAUSED);
        // The running task is only flagged, and download stops after its next read returns.
        if (current != null && url != null && url.equals(current.url)) {
            current.status = Task.STATUS_PAUSED;
        }
    }

    private void download(Task task) {
        current = task;
        task.status = Task.STATUS_DOWNLOADING;
        task.progress = 0;
        notifyStatus(task);
        File file = new File(task.filePath, task.fileName);
        HttpURLConnection conn = null;
        try {
            new File(task.filePath).mkdirs();
            conn = (HttpURLConnection) new URL(task.url).openConnection();
            conn.setInstanceFollowRedirects(true);
            // Any status outside 200 to 299, such as 404, raises an IOException and goes to the
            // failure path.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // The length is -1 when the server gives none.
            long total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[16 * 1024];
                long done = 0;
                int len;
                int lastPercent = 0;
                while ((len = in.read(buf)) != -1) {
                    if (task.status == Task.STATUS_PAUSED) {
                        LOG.i("paused: " + task.url);
                        // On a pause the finally blocks close the streams, disconnect and clear
                        // current, but the status stays PAUSED, no final notice is posted and the
                        // part already written stays in the file.
                        return;
                    }
                    out.write(buf, 0, len);
                    done += len;
                    // With total 200000, the first 16384-byte read gives 1638400 / 200000 = 8, so
                    // a notice with progress 8 goes out; reads that leave the percent unchanged
                    // send nothing, and an unknown total keeps the percent at 0.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        task.progress = percent;
                        notifyStatus(task);
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            // Reading to the end of the stream marks success with 100.
            task.progress = 100;
        } catch (Exception e) {
            LOG.e("download failed: " + task.url, e);
            // Any failure deletes the file and sets progress to -1, so the final notice shows
            // DOWNLOADED with -1.
            file.delete();
            task.progress = -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            current = null;
        }
        // This point is reached after success or failure, but not after a pause.
        task.status = Task.STATUS_DOWNLOADED;
        notifyStatus(task);
    }

    private void notifyStatus(final Task task) {
        // Status and progress are copied now on the worker thread because the task keeps changing
        // before the posted runnable runs on the main thread.
        final int status = task.status;
        final float progress = task.progress;
        handler.post(new Runnable() {
            @Override
            public void run() {
                IDownloadListener l = listener;
                if (l != null) {
                    Task snapshot = new Task();
                    snapshot.url = task.url;
                    snapshot.fileName = task.fileName;
                    snapshot.filePath = task.filePath;
                    snapshot.status = status;
                    snapshot.progress = progress;
                    l.changeStatus(snapshot);
                }
            }
        });
    }
}
