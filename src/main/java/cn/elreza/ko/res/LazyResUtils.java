package cn.elreza.ko.res;

import cn.elreza.ko.resource.ResourceLoader;

/**
 * Urls of the lazy resources; the body is ResourceLoader's.
 */
public final class LazyResUtils {
    private LazyResUtils() {
    }

    public static String getUrl(String name) {
        return ResourceLoader.getDrawableUriString(name);
    }
}
