package cn.elreza.emulator.psp;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the PSP view. The core's frames are blank, so each frame clears the surface.
 * Events from the core go to listener on the UI thread; commands run on the GL thread.
 */
final class NativeRenderer implements GLSurfaceView.Renderer {
    final NativeActivity listener;
    final NativeActivity commands;

    NativeRenderer(NativeActivity activity) {
        this.listener = activity;
        this.commands = activity;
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
