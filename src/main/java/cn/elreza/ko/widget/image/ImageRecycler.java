package cn.elreza.ko.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 特效图片：从懒加载资源解码显示，隐藏时回收位图
 */
public class ImageRecycler {
    private static final Logger logger = Logger.getLogger(ImageRecycler.class);

    /** Bitmaps decoded here, by view; only these are recycled, never cached or shared ones. */
    private static final Map<ImageView, Bitmap> effects = new WeakHashMap<ImageView, Bitmap>();

    /**
     * Shows effect number `effect`, the lazy resource drawable/vs_pic_effect_&lt;effect&gt;.png.
     * A missing file leaves the view shown without an image.
     */
    public static void showEffect(ImageView view, int effect, Context context) {
        if (view == null) {
            return;
        }
        recycle(view);
        String path = ResourceLoader.getFilePath("drawable", "vs_pic_effect_" + effect + ".png");
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            effects.put(view, bitmap);
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(null);
            logger.e("effect " + effect + " not found");
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏并释放特效图片
     */
    public static void recycle(ImageView view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
        Bitmap bitmap = effects.remove(view);
        if (bitmap != null) {
            view.setImageDrawable(null);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Sets a bitmap that the caller owns (e.g. a cached one), freeing any effect the view held.
     */
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        Bitmap old = effects.remove(view);
        ImageViewUtil.setBitmap(view, bitmap);
        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
    }
}
