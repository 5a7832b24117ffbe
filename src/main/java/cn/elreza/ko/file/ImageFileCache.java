package cn.elreza.ko.file;

import android.net.Uri;

import cn.elreza.ko.util.ImageUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Files of the image disk cache.
 */
public final class ImageFileCache {
    private ImageFileCache() {
    }

    /**
     * @return the file uri of the cached image of the url, "" if it is not cached
     */
    public static String getLocalUri(String url) {
        File file = ImageLoader.getInstance().getDiskCache().get(ImageUtils.getInstance().getFullUrl(url));
        return file != null && file.exists() ? Uri.fromFile(file).toString() : "";
    }
}
