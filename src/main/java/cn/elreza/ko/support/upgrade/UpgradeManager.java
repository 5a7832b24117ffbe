/*
 * Singleton that asks a server for a newer app version, caches the answer in the "Support"
 * preferences keyed by app id, and downloads the package through GameManager. checkUpdate either
 * sends a request, whose UpgradeResponseCallback saves the info and notifies listeners, or, before
 * the stored next-check time, replays the cached info. startDownload reads that cached info,
 * registers UpgradeTaskListener and starts a task keyed 999; the listener reports progress, finish
 * or failure back through the broadcast methods. Context and app id are stored by each public
 * entry call and read later by loadSavedResponse and saveVersionResponse.
 */
package cn.elreza.ko.support.upgrade;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.core.DownloadErrorMessages;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpgradeManager {
    static final Logger log = Logger.getLogger(UpgradeManager.class);
    /**
     * Guards only the creation of the single instance; getInstance reads the field after leaving
     * the block.
     */
    private static final Object lock = new Object();
    private static UpgradeManager instance = null;
    /**
     * Set by checkUpdate, getSavedResponse and startDownload; it selects which preference keys are
     * read and written.
     */
    int appId;
    /**
     * Held weakly, so the manager does not keep the caller's context alive; once it is cleared,
     * loading and saving do nothing.
     */
    WeakReference<Context> contextRef;
    DownloadListener2 downloadListener = new UpgradeTaskListener(this);
    /**
     * Set when an upgrade download starts and cleared by the task listener or cancelDownload;
     * while it is true, startDownload does nothing.
     */
    boolean downloading = false;
    List<UpdateListener> listeners = new ArrayList();
    private KORequestWorker<UpgradeInfo> requestWorker = new KORequestWorker();
    /**
     * Set by UpgradeTaskListener.onTaskFinished when the task keyed 999 appears; cancelDownload
     * and onTasksChanged look the task up by this id.
     */
    int taskId;

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new UpgradeManager();
            }
        }
        return instance;
    }

    /**
     * Each broadcast method calls the listeners in list order and catches an exception from any
     * one of them, so the remaining listeners are still notified.
     */
    void broadcastCheckSuccess(boolean pShowUpgradeDialog, UpgradeInfo pMessage) {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onCheckSuccess(pShowUpgradeDialog, pMessage);
                } catch (Exception e) {
                    String message = "broadcastCheckSuccess.error " + e.toString();
                }
            }
        }
    }

    void broadcastDownloadFail(int pCode, String pMessage) {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onDownloadFail(pCode, pMessage);
                } catch (Exception e) {
                    String message = "broadcastDownloadFail.error " + e.toString();
                }
            }
        }
    }

    void broadcastDownloading(long pFileSize, long pDownloadedSize) {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onDownloading(pFileSize, pDownloadedSize);
                } catch (Exception e) {
                    String message = "broadcastDownloading.error " + e.toString();
                }
            }
        }
    }

    void broadcastCheckFail(String pMessage) {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onCheckFail(pMessage);
                } catch (Exception e) {
                    String message = "broadcastCheckFail.error " + e.toString();
                }
            }
        }
    }

    void broadcastDownloadFinish(String pFilePath) {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onDownloadFinish(pFilePath);
                } catch (Exception e) {
                    String message = "broadcastDownloadFinish.error " + e.toString();
                }
            }
        }
    }

    void broadcastDownloadCancel() {
        if (this.listeners.size() > 0) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.listeners.get(i).onDownloadCancel();
                } catch (Exception e) {
                    String message = "broadcastDownloadCancel.error " + e.toString();
                }
            }
        }
    }

    /**
     * Stores the info under the app's info key. With pUpdateCheckTime true, it also pushes the
     * next allowed check time forward by the info's delay. Null info or a cleared context saves
     * nothing.
     */
    void saveVersionResponse(UpgradeInfo pUpgradeInfo, boolean pUpdateCheckTime) {
        Context context = this.contextRef.get();
        if (pUpgradeInfo != null && context != null) {
            String infoKey = PrefKeys.UPGRADE_INFO_PREFIX.concat(String.valueOf(this.appId));
            SharedPreferenceUtils.setObject(SharedPreferenceUtils.getSharedPreferencesEditor(context, "Support"), infoKey, pUpgradeInfo);
            if (pUpdateCheckTime) {
                // Next check time is the later of the stored check time and now, plus the delay.
                // For example, delay_day 3 from time T gives T + 259200000 ms.
                long checkTime = Math.max(PrefUtils.getLong(context, PrefKeys.CHECK_TIME_PREFIX.concat(String.valueOf(this.appId)), System.currentTimeMillis()), System.currentTimeMillis());
                String timeKey = PrefKeys.CHECK_TIME_PREFIX.concat(String.valueOf(this.appId));
                long nextCheckTime = checkTime + pUpgradeInfo.getDelayMillis();
                SharedPreferenceUtils.setLong(SharedPreferenceUtils.getSharedPreferencesEditor(context, "Support"), timeKey, nextCheckTime);
            }
        }
    }

    /**
     * Only app ids 1 to 12 do anything. With no stored check time the default of 0 lets the
     * request go out at once.
     */
    public final synchronized void checkUpdate(Context pContext, int pAppId, String pUrlPrefix, String pKey, String pPass) {
        this.contextRef = new WeakReference(pContext);
        this.appId = pAppId;
        if (pAppId > 0 && pAppId <= 12) {
            long checkTime = PrefUtils.getLong(pContext, PrefKeys.CHECK_TIME_PREFIX.concat(String.valueOf(pAppId)), 0L);
            // Once the current time reaches the stored next-check time, a new request is sent and
            // its result arrives through UpgradeResponseCallback.
            if (System.currentTimeMillis() >= checkTime) {
                KORequest request = new KORequest(pUrlPrefix, pKey, pPass);
                request.put("pid", String.valueOf(pAppId));
                request.put("appver", String.valueOf(AppUtils.getVersionCode(pContext)));
                request.put("sysver", String.valueOf(Build.VERSION.SDK_INT));
                request.put("channel", AppUtils.getDCChannel(pContext));
                request.put("stype", String.valueOf(I18NUtils.getKoSystemType(pContext)));
                this.requestWorker.doRequest(pContext, request, UpgradeInfo.class, new UpgradeResponseCallback(this));
                return;
            }
            // Before that time the cache is replayed instead. A newer version code gives true with
            // the info, anything else gives false with null, and no cache means no callback at
            // all.
            UpgradeInfo savedResponse = loadSavedResponse();
            if (savedResponse != null) {
                if (savedResponse.getVersionCode() > AppUtils.getVersionCode(pContext)) {
                    broadcastCheckSuccess(true, savedResponse);
                } else {
                    broadcastCheckSuccess(false, null);
                }
            }
        }
    }

    public final synchronized void addUpdateListener(UpdateListener pListener) {
        // Null and duplicate listeners are ignored.
        if (!(pListener == null || this.listeners.contains(pListener))) {
            this.listeners.add(pListener);
        }
    }

    public final synchronized void removeUpdateListener(UpdateListener pListener) {
        if (this.listeners.contains(pListener)) {
            this.listeners.remove(pListener);
        }
    }

    public final boolean isDownloading() {
        return this.downloading;
    }

    /**
     * Also rebinds context and app id, so later calls read this app's cache.
     */
    public final UpgradeInfo getSavedResponse(Context pContext, int pAppId) {
        this.contextRef = new WeakReference(pContext);
        this.appId = pAppId;
        return loadSavedResponse();
    }

    public final synchronized void startDownload(Context pContext, int pAppId, String pSavePath) {
        this.contextRef = new WeakReference(pContext);
        this.appId = pAppId;
        // A running download or an app id outside 1 to 12 makes this a no-op.
        if (!this.downloading && pAppId > 0 && pAppId <= 12) {
            Task task;
            UpgradeInfo savedResponse = loadSavedResponse();
            if (savedResponse != null && savedResponse.getUrl() != null) {
                // The file name is the part of the URL after the last slash, so a URL ending in
                // /dir/game.apk gives game.apk; a URL with no slash is used whole.
                String name = savedResponse.getUrl().substring(savedResponse.getUrl().lastIndexOf("/") + 1);
                File file = new File(pSavePath, name);
                // A leftover file with that name is deleted first; if the delete fails, listeners
                // get error 102416 and nothing starts.
                if (file.exists() && !file.delete()) {
                    broadcastDownloadFail(102416, DownloadErrorMessages.getErrorMessage(pContext, 102416));
                } else {
                    // The download starts only when the cached version is newer than the installed
                    // one and the URL is not empty.
                    if (!(pContext == null || savedResponse == null || savedResponse.getVersionCode() <= AppUtils.getVersionCode(pContext) || TextUtils.isEmpty(savedResponse.getUrl()))) {
                        this.downloading = true;
                        // UpgradeTaskListener removes this registration again when the download
                        // finishes, fails or is reported cancelled.
                        GameManager.getInstance().addDownloadListener(this.downloadListener);
                        task = new Task();
                        task.setStatus(0);
                        task.setFileName(name);
                        task.setFileSize(0L);
                        task.setSavePath(pSavePath);
                        task.setUrl(savedResponse.getUrl());
                        // 999 marks the task as the app upgrade download
                        task.setKey(999);
                        GameManager.getInstance().startHttpTask(task, savedResponse.getCid());
                    }
                }
            }
        }
    }

    public final synchronized void cancelDownload() {
        if (this.downloading) {
            Task task = GameManager.getInstance().getGameTask(this.taskId);
            if (task == null) {
                // Falls back to looking up 999, the key the task was started with, for when taskId
                // has not been set yet.
                task = GameManager.getInstance().getTaskById(999);
            }
            if (task != null) {
                GameManager.getInstance().pauseTask(task);
            }
            // Cleared even when no task was found, so a later startDownload is allowed; the
            // download listener stays registered.
            this.downloading = false;
        }
    }

    /**
     * Returns the cached info for the current app id, or null when the context is gone, nothing is
     * stored or the stored object is not an UpgradeInfo.
     */
    final UpgradeInfo loadSavedResponse() {
        Context applicationContext = this.contextRef.get();
        if (applicationContext != null) {
            Object object = SharedPreferenceUtils.getObject(SharedPreferenceUtils.getSharedPreferences(applicationContext, "Support"), PrefKeys.UPGRADE_INFO_PREFIX.concat(String.valueOf(this.appId)));
            if (object != null && (object instanceof UpgradeInfo)) {
                return (UpgradeInfo) object;
            }
        }
        return null;
    }
}
