/*
 * Keeps a process-wide list of external storages that callers read directly through getStorages.
 * init must run first: it saves the application context, fills the list and registers a
 * StorageReceiver with GameManager. That receiver rewrites the list when media is removed or
 * mounted and notifies the listeners held here. refresh re-reads the list on demand without
 * notifying anyone, and release clears the list and unregisters the receiver.
 */
package cn.elreza.ko.tv.storage;

import android.content.Context;

import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SD卡的管理类。
 */
public class StorageManager {
    private static StorageManager instance;
    static final Logger logger = Logger.getLogger(StorageManager.class);
    private static final Object lock = new Object();
    /**
     * Package-private so StorageReceiver can clear and refill it directly. getStorages hands out
     * this same list, so callers see every later refill and an empty list after release.
     */
    List<StorageInfo> storages = new ArrayList<StorageInfo>();

    /**
     * Null until init runs; it is reused by refresh and by the receiver for every re-read.
     */
    Context context;
    /**
     * Stays null until the first addListener, so every reader checks it before looping.
     */
    List<StorageListener> listeners;
    /**
     * Created once with the manager, so the same object is both registered in init and removed in
     * release.
     */
    private StorageReceiver receiver = new StorageReceiver(this);

    private StorageManager() {
    }

    /**
     * 创建实例的方法，用于获取实例对象
     *
     * @return 返回管理对象
     */
    public static StorageManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new StorageManager();
            }
        }
        return instance;
    }


    /**
     * 初始化
     *
     * @param context 应用的上下文
     */
    public final void init(Context context) {
        // The application context is kept instead of the given one, so this long-lived singleton
        // does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // get sdcard list.
        storages.clear();
        storages.addAll(FileSystemUtils.getExternalStorageList(this.context));
        // 向GameManager注册接收器
        GameManager.getInstance().addStorageListener(receiver);
    }

    /**
     * 增加监听器。
     *
     * @param listener 监听器。
     */
    public final void addListener(StorageListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<StorageListener>();
        }
        listeners.add(listener);
    }


    /**
     * 获取所有的sdcard列表。
     *
     * @return 返回所有的sdcard列表。
     */
    public final List<StorageInfo> getStorages() {
        return storages;
    }

    /**
     * 删除某个监听器。
     *
     * @param listener 监听器。
     */
    public final void removeListener(StorageListener listener) {
        if (listeners != null && !listeners.isEmpty() && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public final synchronized void refresh() {
        storages.clear();
        storages.addAll(FileSystemUtils.getExternalStorageList(context));
    }

    /**
     * 释放资源。
     */
    public final void release() {
        // Listeners and the saved context are left in place; only the list and the GameManager
        // registration are dropped.
        storages.clear();
        // 向GameManager注销接收器
        GameManager.getInstance().removeStorageListener(receiver);
    }

}
