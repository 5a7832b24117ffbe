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
        // Each 5-6-5 pixel widened to ARGB, so the frame needs no RGB_565 bitmap support.
        int[] colors = new int[width * height];
        java.nio.ShortBuffer rgb = pixels.order(java.nio.ByteOrder.nativeOrder()).asShortBuffer();
        for (int i = 0; i < colors.length; i++) {
            int c = rgb.get(i);
            colors[i] = 0xFF000000 | (c & 0xF800) << 8 | (c & 0x07E0) << 5 | (c & 0x001F) << 3;
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * @param colors a frame in ARGB, width * height ints
     */
    public static Bitmap getSurfaceViewshot(int[] colors, int width, int height) {
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }
}
