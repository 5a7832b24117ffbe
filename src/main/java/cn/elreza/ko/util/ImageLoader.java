/*
 * Adds alias methods over ImageUtils, each forwarding its arguments unchanged; the four-argument
 * display, displayImage and loadImage forms all show a rounded image with disk caching. Its
 * singleton is a separate object from ImageUtils.getInstance(), but the url prefix is a static
 * field and so is shared by both.
 */
package cn.elreza.ko.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Second name of ImageUtils, with the member names the emulator screens use.
 */
public class ImageLoader extends ImageUtils {
    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Nothing is displayed; the image only fills the caches and the listener receives the bitmap.
     */
    public void load(String uri, ImageLoadingListener listener) {
        loadImage(uri, listener);
    }

    public void loadImage(String uri, ImageView view, int defaultResId, int radius) {
        showImageRounded(uri, view, defaultResId, radius);
    }

    public void display(String uri, ImageView view, int defaultResId, int radius) {
        showImageRounded(uri, view, defaultResId, radius);
    }

    public void displayImage(String uri, ImageView view, int defaultResId, int radius) {
        showImageRounded(uri, view, defaultResId, radius);
    }

    public static Bitmap decodeBitmap(String path) {
        return loadBitmap(path);
    }

    public static Bitmap decodeBitmap(String zipPath, String entryName) {
        return loadBitmapFromZip(zipPath, entryName);
    }
}
