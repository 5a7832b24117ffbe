package cn.elreza.ko.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.elreza.ko.log.Logger;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;

/**
 * Displays an image as the background of a {@link View}.
 */
public class BackgroundDisplayer extends ViewAware {
    private final static Logger logger = Logger.getLogger(BackgroundDisplayer.class);

    /**
     * Constructor
     *
     * @param v
     *            View object for displaying image
     */
    public BackgroundDisplayer(View v) {
        super(v);
    }

    @Override
    protected final void setImageBitmapInto(Bitmap bitmap, View v) {
        v.setBackgroundDrawable(new ImageDrawable(bitmap));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected final void setImageDrawableInto(Drawable d, View v) {
        v.setBackgroundDrawable(d);
    }
}
