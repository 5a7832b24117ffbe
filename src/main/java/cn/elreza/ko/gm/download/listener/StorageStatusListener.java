/*
 * A callback interface with one method, called when storage volumes change.
 */
package cn.elreza.ko.gm.download.listener;

/**
 * 存储器状态监听(挂载/移除),action 为收到的存储广播的 action
 */
public interface StorageStatusListener {

    void onStorageListChanged(String action);
}
