package cn.elreza.emulator.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import cn.elreza.emulator.library.NativeLibManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Bridge to the FC and SFC cores. libemu holds the JNI side and runs the engine library named at
 * creation ("nes" or "snes_comp"), which lies beside it. The core calls onFrame with each RGB 565
 * frame, drawn here on the surface region.
 */
public class Emulator {
    private static Emulator emulator;
    private static String engineLib;

    private SurfaceHolder surfaceHolder;
    private int regionX;
    private int regionY;
    private Bitmap frameBitmap;

    /**
     * Loads libemu and the engine once per process. A later call with another engine switches the
     * core to it.
     */
    public static Emulator createInstance(Context context, String engine) {
        if (emulator == null) {
            NativeLibManager.getInstance().loadLibrary("emu", "libemu.so");
            emulator = new Emulator();
        }
        if (!engine.equals(engineLib)) {
            engineLib = engine;
            emulator.initialize(engine);
        }
        return emulator;
    }

    private native boolean initialize(String engine);

    /**
     * Returns 1 when the ROM is loaded and the game runs, 0 or less on failure.
     */
    public native int loadROM(String file);

    public native void unloadROM();

    public native boolean isPlaying();

    public native int getVideoWidth();

    public native int getVideoHeight();

    public native boolean loadState(String file);

    public native boolean saveState(String file);

    public native void pause();

    public native void resume();

    public native void setOption(String name, String value);

    public void setOption(String name, boolean value) {
        setOption(name, value ? "true" : "false");
    }

    public void setOption(String name, int value) {
        setOption(name, Integer.toString(value));
    }

    public void enableCheats(boolean enable) {
        setOption("enableCheats", enable);
    }

    public native void setKeyStates(int states);

    /**
     * Copies the current frame, 2 bytes per pixel, into buffer.
     */
    public native void getScreenshot(Buffer buffer);

    public synchronized void setSurface(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public synchronized void setSurfaceRegion(int x, int y, int w, int h) {
        regionX = x;
        regionY = y;
    }

    // Called by the core on its thread with each frame.
    private synchronized void onFrame(ByteBuffer frame, int width, int height) {
        if (surfaceHolder == null) {
            return;
        }
        if (frameBitmap == null || frameBitmap.getWidth() != width || frameBitmap.getHeight() != height) {
            frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        frame.rewind();
        frameBitmap.copyPixelsFromBuffer(frame);
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(frameBitmap, regionX, regionY, null);
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }
}
