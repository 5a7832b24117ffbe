package cn.elreza.ko.tv.helper;

import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ImageUtils;

/**
 * Shows an image with the rounded corners of the game tiles.
 */
public final class RoundedImageLoader {

    private RoundedImageLoader() {
    }

    public static void showRoundedImage(String url, ImageView imageView, int defaultRes) {
        ImageUtils.getInstance().showImageRounded(url, imageView, defaultRes,
                imageView.getContext().getResources().getDimensionPixelSize(R.dimen.radius8px));
    }
}
