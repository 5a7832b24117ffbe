/*
 * Makes a blurred, downscaled snapshot of a view. getBlurredView draws the view into a bitmap at
 * one eighth of its size. It then runs two box-blur passes, first along rows and then along
 * columns, over one shared pixel array. It returns null for a null view or one with no width or
 * height. The result is a small ARGB bitmap, for example 135x90 for a 1080x720 view.
 */
package cn.elreza.ko.tv.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Builds the blurred copy of a screen that the next screen or a dialog shows as background.
 */
public final class BlurUtils {

    /**
     * Downscale factor: each bitmap pixel covers 8x8 view pixels, which makes the blur cheaper and
     * stronger.
     */
    private static final int SCALE = 8;

    /**
     * Window half-width, so an interior pixel averages 9 neighbours in each pass.
     */
    private static final int RADIUS = 4;

    private BlurUtils() {
    }

    /**
     * Draws view at 1/8 of its size and box-blurs it; null when the view has no size yet.
     */
    public static Bitmap getBlurredView(Activity activity, View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // Math.max keeps a 5-pixel-wide view at width 1 instead of 0, which createBitmap would
        // reject.
        int width = Math.max(1, view.getWidth() / SCALE);
        int height = Math.max(1, view.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scaled canvas makes the full-size draw land inside the small bitmap.
        canvas.scale(1f / SCALE, 1f / SCALE);
        view.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Doing rows and then columns gives a square 9x9 average at the cost of two
        // one-dimensional passes.
        blur(pixels, width, height, true);
        blur(pixels, width, height, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass over rows (horizontal) or columns.
     */
    private static void blur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each line is copied first, so averages are read from original values and not from pixels
        // this pass has already written.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n varies: at i=0 it spans 0..4 and n=5.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = line[k];
                    // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates, so each channel is rounded down.
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
