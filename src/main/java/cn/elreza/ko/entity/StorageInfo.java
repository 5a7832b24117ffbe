/*
 * Only forwards its constructor, so both package names share one implementation.
 */
package cn.elreza.ko.entity;

/**
 * Second name of cn.elreza.ko.download.StorageInfo.
 */
public class StorageInfo extends cn.elreza.ko.download.StorageInfo {
    public StorageInfo(String path, String name, int type) {
        super(path, name, type);
    }
}
