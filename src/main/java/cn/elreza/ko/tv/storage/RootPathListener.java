package cn.elreza.ko.tv.storage;

/**
 * the root path change listener.
 */
public interface RootPathListener {

    /**
     * root path has been changed,it will call then function.
     * @param newRootPath the new root path.
     */
    void onRootPathChanged(String newRootPath);
}
