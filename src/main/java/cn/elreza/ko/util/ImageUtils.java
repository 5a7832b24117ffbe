/*
 * Wraps the universal-image-loader singleton: init installs an HTTP downloader, an LRU memory
 * cache and default options, then each show method turns a relative url into a full one with
 * getFullUrl, builds DisplayImageOptions and hands the view to the library. Static methods read
 * and write bitmaps as PNG files or single-entry zip files. Inside this class the name ImageLoader
 * means the library class, because its single-type import shadows the same-package class.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.elreza.ko.image.BackgroundDisplayer;
import cn.elreza.ko.image.HttpImageLoader;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.KoBitmapLruCache;
import cn.elreza.ko.resource.ResourceLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import cn.elreza.ko.AppManager;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 图片加载工具 over universal-image-loader. Relative urls get the configured url prefix.
 */
public class ImageUtils {
    private static final Logger LOG = Logger.getLogger(ImageUtils.class);
    /**
     * Fade duration in milliseconds for every fade-in display.
     */
    private static final int FADE_IN_MILLIS = 300;
    private static ImageUtils instance;
    /**
     * Starts empty, so until configUrlPrefix runs a relative url such as "a.png" comes out as
     * "/a.png".
     */
    private static String urlPrefix = "";

    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Must run before any image is shown.
     */
    public void init(Context context) {
        // Runs before the builder asks KoBitmapLruCache.getInstance() for the cache; the size is
        // one eighth of maxMemory, e.g. 268435456 bytes passes 33554432.
        KoBitmapLruCache.init((int) (Runtime.getRuntime().maxMemory() / 8));
        // Default options use resource id 0, disk caching on and the library's default displayer.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .imageDownloader(new HttpImageLoader(context.getApplicationContext()))
                .memoryCache(KoBitmapLruCache.getInstance())
                .defaultDisplayImageOptions(options(0, true, null))
                .build();
        ImageLoader.getInstance().init(config);
    }

    public void configUrlPrefix(String prefix) {
        urlPrefix = prefix;
    }

    /**
     * @return the url itself when it has a scheme, else the prefix joined with it
     */
    public String getFullUrl(String url) {
        // Null, empty and any url holding a scheme separator come back unchanged.
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        if (urlPrefix.endsWith("/") && url.startsWith("/")) {
            return urlPrefix + url.substring(1);
        }
        return urlPrefix.endsWith("/") || url.startsWith("/") ? urlPrefix + url : urlPrefix + "/" + url;
    }

    /**
     * One resource id serves while loading, for an empty uri and on failure; memory caching is
     * always on, and a null displayer keeps the library default.
     */
    private static DisplayImageOptions options(int defaultResId, boolean cacheOnDisk, com.nostra13.universalimageloader.core.display.BitmapDisplayer displayer) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .cacheOnDisk(cacheOnDisk);
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }

    public void showImage(String uri, ImageView view) {
        showImage(uri, view, 0);
    }

    public void showImage(String uri, ImageView view, int defaultResId) {
        ImageLoader.getInstance().displayImage(getFullUrl(uri), view, options(defaultResId, true, null));
    }

    public void showImageFadeIn(String uri, ImageView view, int defaultResId) {
        showImageFadeIn(uri, view, defaultResId, true, null);
    }

    /**
     * @param radius corner radius in px, 0 for square corners
     */
    public void showImageFadeIn(String uri, ImageView view, int defaultResId, int radius) {
        // A positive radius rounds the corners without a fade; 0 or less fades in over 300 ms with
        // disk caching.
        if (radius > 0) {
            showImageRounded(uri, view, defaultResId, radius);
        } else {
            showImageFadeIn(uri, view, defaultResId);
        }
    }

    public void showImageFadeIn(String uri, ImageView view, int defaultResId, boolean cacheOnDisk) {
        showImageFadeIn(uri, view, defaultResId, cacheOnDisk, null);
    }

    /**
     * Every fade-in overload ends here; the listener may be null.
     */
    public void showImageFadeIn(String uri, ImageView view, int defaultResId, boolean cacheOnDisk, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(getFullUrl(uri), view,
                options(defaultResId, cacheOnDisk, new FadeInBitmapDisplayer(FADE_IN_MILLIS)), listener);
    }

    public void showImageRounded(String uri, ImageView view, int defaultResId, int radius) {
        showImageRounded(uri, view, defaultResId, true, null, radius);
    }

    /**
     * Every rounded overload ends here.
     */
    public void showImageRounded(String uri, ImageView view, int defaultResId, boolean cacheOnDisk, ImageLoadingListener listener, int radius) {
        ImageLoader.getInstance().displayImage(getFullUrl(uri), view,
                options(defaultResId, cacheOnDisk, new RoundedBitmapDisplayer(radius)), listener);
    }

    public void showImageAsBackground(String uri, View view) {
        showImageAsBackground(uri, view, 0, true, null);
    }

    public void showImageAsBackground(String uri, View view, int defaultResId, boolean cacheOnDisk, ImageLoadingListener listener) {
        // The view is wrapped in BackgroundDisplayer, so a plain View, not only an ImageView, can
        // be the target.
        ImageLoader.getInstance().displayImage(getFullUrl(uri), new BackgroundDisplayer(view),
                options(defaultResId, cacheOnDisk, null), listener);
    }

    /**
     * Shows a drawable of the lazy resources by its file name.
     */
    public void showImageFromLazyRes(String name, ImageView view) {
        showImageFromLazyRes(name, view, null);
    }

    public void showImageFromLazyRes(String name, ImageView view, ImageLoadingListener listener) {
        // The name becomes a uri through ResourceLoader and skips getFullUrl; these images are
        // kept in memory only, not on disk.
        ImageLoader.getInstance().displayImage(ResourceLoader.getDrawableUriString(name), view, options(0, false, null), listener);
    }

    /**
     * Loads an image into the caches without showing it.
     */
    public void loadImage(String uri, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(getFullUrl(uri), listener);
    }

    /**
     * Loads an image in the background and saves it as PNG to filePath.
     */
    public void loadImageAsyn(String uri, final String filePath) {
        // Loading is asynchronous, so the file appears some time after this returns; on failure
        // only a log line is written and no file is made.
        ImageLoader.getInstance().loadImage(getFullUrl(uri), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                saveBitmap(filePath, loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                LOG.e("loadImageAsyn failed: " + imageUri);
            }
        });
    }

    public void clearMemoryCache() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * Deletes the files of the default disk cache; works before init.
     *
     * @return true when every file was deleted
     */
    public boolean clearAllDiskCache(Context context) {
        // The &= keeps false once any delete fails while the loop goes on; a missing directory
        // (null listFiles) gives true.
        boolean cleared = true;
        // Reads the library's default cache directory for the context rather than the configured
        // disk cache, so no init is needed; File.delete fails on a non-empty directory, so only
        // top-level files and empty folders go.
        File[] files = StorageUtils.getCacheDirectory(context).listFiles();
        if (files != null) {
            for (File file : files) {
                cleared &= file.delete();
            }
        }
        return cleared;
    }

    /**
     * Works before init too: then the file of the url in the default disk cache is deleted.
     */
    public void clearURLDiskCache(String url) {
        // The prefix is applied first so the key matches the one used when the image was
        // displayed.
        String fullUrl = getFullUrl(url);
        // Before init there is no disk cache object, so the file name is recomputed with the
        // library's default hash naming inside the default cache directory.
        if (!ImageLoader.getInstance().isInited()) {
            new File(StorageUtils.getCacheDirectory(AppManager.getInstance().getAppContext()),
                    new HashCodeFileNameGenerator().generate(fullUrl)).delete();
            return;
        }
        // After init the url is dropped from both caches, so the next display loads it again.
        DiskCacheUtils.removeFromCache(fullUrl, ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(fullUrl, ImageLoader.getInstance().getMemoryCache());
    }

    public static Bitmap loadBitmap(String path) {
        // Decodes at full size with no sampling; null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * @return the bitmap stored under entryName in the zip file, null if none
     */
    public static Bitmap loadBitmapFromZip(String zipPath, String entryName) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipPath);
            // A missing entry gives null without an exception.
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                return null;
            }
            InputStream in = zip.getInputStream(entry);
            try {
                // The entry stream closes in the inner finally, before the zip closes in the outer
                // one.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Failures to open or read the zip are logged and give null.
            LOG.e("loadBitmapFromZip: " + zipPath, e);
            return null;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Saves the bitmap as PNG.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // A bare file name has no parent, so mkdirs is skipped.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect; the result is whatever
            // compress reports.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LOG.e("saveBitmap: " + path, e);
            return false;
        } finally {
            FileSystemUtils.close(out);
        }
    }

    /**
     * Saves the bitmap as PNG under entryName in a new zip file at zipPath.
     */
    public static boolean saveBitmapAsZipFile(String zipPath, String entryName, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The PNG is built in memory first, so the zip file is opened only once its bytes exist.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ZipOutputStream out = null;
        try {
            // FileOutputStream truncates any existing file, so the zip ends up holding only this
            // entry.
            out = new ZipOutputStream(new FileOutputStream(zipPath));
            out.putNextEntry(new ZipEntry(entryName));
            out.write(png.toByteArray());
            out.closeEntry();
            return true;
        } catch (IOException e) {
            LOG.e("saveBitmapAsZipFile: " + zipPath, e);
            return false;
        } finally {
            FileSystemUtils.close(out);
        }
    }
}
