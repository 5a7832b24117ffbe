package cn.elreza.emulator.mame.all.core;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the older MAME screen. It clears the surface each frame and keeps the last
 * screenshot, copied from the core's RGB 565 frame.
 */
public final class MameRender implements GLSurfaceView.Renderer {
    private Bitmap screenBitmap;

    public final Bitmap getScreenBitmap() {
        return screenBitmap;
    }

    /**
     * Replaces the previous screenshot, which is recycled.
     */
    public final void takeScreenShot() {
        ByteBuffer frame = Emulator.getScreenBuffer();
        Bitmap bitmap = Bitmap.createBitmap(Emulator.getWidth(), Emulator.getHeight(), Bitmap.Config.RGB_565);
        frame.rewind();
        bitmap.copyPixelsFromBuffer(frame);
        if (screenBitmap != null) {
            screenBitmap.recycle();
        }
        screenBitmap = bitmap;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        gl.glClearColor(0f, 0f, 0f, 1f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }
}
