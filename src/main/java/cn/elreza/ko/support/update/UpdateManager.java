/*
 * Singleton that checks the server for a newer app build and downloads it through the game
 * download engine. checkUpdate asks the server, where UpdateCheckCallback caches any newer reply,
 * or answers from that cache before the stored next-check time. downloadUpdate reads the cached
 * reply and queues an HTTP task with game id 999, whose events DownloadTaskListener turns into
 * callbacks. Both helpers read and update the package-private fields here. getCachedResponse,
 * downloadUpdate and checkUpdate each set the product id to 6, which keys the cached reply and the
 * check time.
 */
package cn.elreza.ko.support.update;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.callback.TaskCallback;
import cn.elreza.ko.gm.download.core.DownloadErrorMessages;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 客户端升级管理类
 */
public class UpdateManager {

    static final Logger LOG = Logger.getLogger(UpdateManager.class);
    private static UpdateManager instance;
    private static final Object LOCK = new Object();
    private ApiCaller<UpdateResponse> httpClient = new ApiCaller<UpdateResponse>();
    /**
     * Each of those three calls replaces it; once the Context is collected, cached reads return
     * null.
     */
    WeakReference<Context> contextRef;
    UpdateCallback listener;
    /**
     * Set when the task is queued. It is cleared by DownloadTaskListener on completion, failure,
     * error or a status change, or by cancelDownload; while it is set, downloadUpdate does
     * nothing.
     */
    boolean downloading = false;
    /**
     * Game id adopted in DownloadTaskListener.onTaskAdded.
     */
    int taskId;
    int productId;
    TaskCallback downloadListener = new DownloadTaskListener(this);

    public static UpdateManager getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new UpdateManager();
            }
        }
        return instance;
    }

    private UpdateManager() {

    }

    final UpdateResponse readCachedResponse() {
        Context ctx = this.contextRef.get();
        if (ctx != null) {
            final String key = PrefKeys.lastUpdateResponse.concat(String.valueOf(productId));
            final Object o = PrefUtils.readObject(PrefUtils.openForRead(ctx, "Support"), key);
            // Anything other than an UpdateResponse under the key yields null.
            if (o != null && o instanceof UpdateResponse) {
                UpdateResponse response = (UpdateResponse) o;
                return response;
            }
        }
        return null;
    }

    public final UpdateResponse getCachedResponse(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        this.productId = 6;
        return readCachedResponse();
    }

    public final synchronized void downloadUpdate(final Context context, final String localFilePath, final UpdateCallback callback) {
        this.contextRef = new WeakReference<Context>(context);
        this.productId = 6;
        if (!this.downloading) {
            this.listener = callback;
            final UpdateResponse response = readCachedResponse();
            if (response != null && response.getLatestUrl() != null) {
                // The file name is the URL text after its last slash, so a URL ending in
                // /pkg/app.apk gives app.apk. A URL with no slash is used whole.
                final String fileName = response.getLatestUrl().substring(response
                        .getLatestUrl().lastIndexOf("/") + 1);
                final File file = new File(localFilePath, fileName);
                // A leftover file is deleted first; if that fails, error 102416 is reported and
                // nothing is queued.
                if (file.exists() && !file.delete()) {
                    // 无法删除上次下载的文件, 本次下载失败!
                    if (listener != null) {
                        listener.onError(102416, DownloadErrorMessages.getErrorMessage(context, 102416));
                    }
                } else {
                    // 注册下载监听
                    if (context != null && response != null && DeviceUtil.getVersionCode(context) < response.getLatestVersionCode()
                            && !TextUtils.isEmpty(response.getLatestUrl())) {
                        // Reached only when the cached build is newer than the installed one and
                        // has a URL; otherwise no callback is made.
                        this.downloading = true;
                        // Registered before the task is added so that the task's onTaskAdded is
                        // not missed.
                        GameManager.getInstance().addDownloadListener(downloadListener);
                        // 开始下载
                        Task task = new Task();
                        task.setStatus(0);
                        task.setFileName(fileName);
                        task.setFileSize(0L);
                        task.setLocalPath(localFilePath);
                        task.setDownloadUrl(response.getLatestUrl());
                        task.setGameId(999);
                        GameManager.getInstance().addHttpTask(task, response.getCid());
                    }
                }
            }
        }
    }

    public final synchronized void checkUpdate(final Context context, final String controller, final String action, final String appKey, final UpdateCallback callback) {
        this.contextRef = new WeakReference<Context>(context);
        this.productId = 6;
        this.listener = callback;
        // A missing check time reads as 0, so the first check goes to the server; before the
        // stored time, the cache answers instead.
        long checkTime = SupportPrefs.getLong(context, PrefKeys.lastCheckUpdateTime.concat(String.valueOf(6)), 0L);
        if (System.currentTimeMillis() >= checkTime) {
            final ApiRequest params = new ApiRequest(controller, action, appKey);
            params.put("pid", String.valueOf(6));
            params.put("appver", String.valueOf(DeviceUtil.getVersionCode(context)));
            params.put("sysver", String.valueOf(Build.VERSION.SDK_INT));
            params.put("channel", DeviceUtil.getChannel(context));
            httpClient.request(context, params, UpdateResponse.class, new UpdateCheckCallback(UpdateManager.this));
        } else {
            UpdateResponse response = readCachedResponse();
            // With nothing cached, no callback is made.
            if (response != null) {
                if (DeviceUtil.getVersionCode(context) < response.getLatestVersionCode()) {
                    if (listener != null) {
                        listener.onUpdateChecked(true, response);
                    }
                } else {
                    if (listener != null) {
                        listener.onUpdateChecked(false, null);
                    }
                }
            }
        }
    }

    public final synchronized void cancelDownload() {
        if (downloading) {
            Task task = GameManager.getInstance().getTaskByGameId(taskId);
            if (task == null) {
                // Falls back to the task with id 999 when no task has the adopted game id.
                task = GameManager.getInstance().getTaskById(999);
            }
            if (task != null) {
                GameManager.getInstance().removeTask(task);
            }
            this.downloading = false;
        }
    }

}
