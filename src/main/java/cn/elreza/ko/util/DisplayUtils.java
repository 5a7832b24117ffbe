package cn.elreza.ko.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Screen size and emulator screenshots.
 */
public class DisplayUtils {
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param pixels a frame in RGB565, width * height * 2 bytes
     */
    public static Bitmap generateScreenshot(ByteBuffer pixels, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }

    /**
     * @param colors a frame in ARGB, width * height ints
     */
    public static Bitmap getSurfaceViewshot(int[] colors, int width, int height) {
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }
}
