package cn.elreza.ko.tv.helper;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.FormatUtils;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;

public class ImageLoader {
    private static final Logger logger = Logger.getLogger(ImageLoader.class);
    private static final Object lock = new Object();
    private static ImageLoader instance;
    private BitmapLoadListener listener = new BitmapLoadListener(this);
    ImageCacheHelper bitmapCache = ImageCacheHelper.getInstance();
    private d_2 displayOptions;

    /**
     * Builds the default display options once. display() starts from them when a size is given.
     */
    public ImageLoader() {
        e_2 displayOptionsBuilder = new e_2();
        displayOptionsBuilder.g = false;
        displayOptionsBuilder.h = false;
        displayOptionsBuilder.i = true;
        displayOptionsBuilder.j = com.a.a.b.a.e.EXACTLY;
        displayOptionsBuilder.a(Bitmap.Config.ARGB_8888);
        displayOptions = displayOptionsBuilder.a();
    }

    public static ImageLoader getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new ImageLoader();
            }
        }
        return instance;
    }

    /**
     * Empty or non-HTTP urls give null. An HTTP url without "_200-200" gets "_200-200" plus the
     * extension from FileSystemUtils.getExtension appended, keeping its original ending. Urls
     * already containing "_200-200" are returned unchanged.
     */
    public static String getThumbnailUrl(String url) {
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

    /**
     * An empty url does nothing and leaves imageView untouched. A cached bitmap is shown at once.
     * Otherwise the load goes through listener, which caches the result.
     */
    public final void display(final ImageView imageView, final String url, final int size) {
        if(!TextUtils.isEmpty(url)) {
            Bitmap cacheBitmap = bitmapCache.getBitmap(url);
            if(cacheBitmap == null) {
                if (size > 0) {
                    // A new builder is seeded from displayOptions, so the shared defaults field is
                    // not reassigned.
                    e_2 displayOptionsBuilder = new e_2().a(displayOptions);
                    displayOptionsBuilder.a = size;
                    displayOptionsBuilder.b = size;
                    displayOptionsBuilder.c = size;
                    displayOptionsBuilder.j = com.a.a.b.a.e.IN_SAMPLE_INT;
                    f_2.a().a(url, imageView, displayOptionsBuilder.a(), listener);
                } else {
                    f_2.a().a(url, imageView, listener);
                }
            } else {
                // The null check applies only here. The load paths pass imageView on as given.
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
