/*
 * Shows remote images in ImageViews through a process-wide singleton that checks ImageCacheHelper
 * first and otherwise hands the request to the Universal Image Loader library. The library's own
 * memory and disk caching is turned off. Instead, BitmapLoadListener stores each finished bitmap
 * in the same ImageCacheHelper, so the next display of that URL is served from it. getThumbnailUrl
 * derives the URL of a resized variant.
 */
package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.FormatUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class ImageLoader {
    private static final Logger logger = Logger.getLogger(ImageLoader.class);
    /**
     * Guards the lazy creation in getInstance.
     */
    private static final Object lock = new Object();
    private static ImageLoader instance;
    private BitmapLoadListener listener = new BitmapLoadListener(this);
    /**
     * Package-visible so BitmapLoadListener can write finished bitmaps into it.
     */
    ImageCacheHelper bitmapCache = ImageCacheHelper.getInstance();
    private DisplayImageOptions displayOptions;

    public ImageLoader() {
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        // Turned off because finished bitmaps go to bitmapCache instead.
        displayOptionsBuilder.cacheInMemory(false);
        displayOptionsBuilder.cacheOnDisk(false);
        displayOptionsBuilder.considerExifParams(true);
        displayOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
        displayOptionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        displayOptions = displayOptionsBuilder.build();
    }

    public static ImageLoader getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new ImageLoader();
            }
        }
        return instance;
    }

    public static String getThumbnailUrl(String url) {
        // Empty or non-http input yields null.
        if (TextUtils.isEmpty(url)) {
            url = null;
        } else if (FormatUtils.isHttpURL(url)) {
            String extension = FileSystemUtils.getExtension(url);
            // 追加_200-200后缀
            if (!url.contains("_200-200")) {
                StringBuilder builder = new StringBuilder(url);
                builder.append("_200-200").append(extension);
                url = builder.toString();
            }
        } else {
            url = null;
        }
        return url;
    }

    public final void display(final ImageView imageView, final String url, final int size) {
        // A null or empty url does nothing and leaves the view as it was.
        if(!TextUtils.isEmpty(url)) {
            Bitmap cacheBitmap = bitmapCache.getBitmap(url);
            if(cacheBitmap == null) {
                if (size > 0) {
                    // Copies the shared options so that changing the scale type leaves
                    // displayOptions unchanged for other calls.
                    DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder().cloneFrom(displayOptions);
                    displayOptionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
                    // The size bounds the decode: the image is sampled down to size x size.
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, new ImageViewAware(imageView), displayOptionsBuilder.build(), new ImageSize(size, size), listener, null);
                } else {
                    // Without a size the request uses the library's default options, not
                    // displayOptions.
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, listener);
                }
            } else {
                // On a cache hit with a null view, nothing is shown.
                if(imageView != null) {
                    imageView.setImageBitmap(cacheBitmap);
                }
            }
        }
    }

    public final void clearCache() {
        if (bitmapCache != null) {
            bitmapCache.clearCache();
        }
    }
}
