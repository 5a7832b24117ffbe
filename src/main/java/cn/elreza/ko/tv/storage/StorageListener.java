package cn.elreza.ko.tv.storage;

/**
 * storage listener.
 */
public interface StorageListener {

    /**
     * storage is changed.
     */
    void onStorageChanged();
}
