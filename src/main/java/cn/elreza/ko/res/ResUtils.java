package cn.elreza.ko.res;

import cn.elreza.ko.resource.ResourceLoader;

/**
 * Drawable uris of the lazy resources; the body is ResourceLoader's.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getDrawableUriString(String name) {
        return ResourceLoader.getDrawableUriString(name);
    }
}
