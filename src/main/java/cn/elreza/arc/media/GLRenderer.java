/*
 * Forwards the GL surface callbacks to Emulator: each frame is drawn by Emulator.drawGL, and each
 * size change passes the owning surface's orientation and the new width and height to
 * Emulator.resize.
 */
package cn.elreza.arc.media;

import android.opengl.GLSurfaceView;

import cn.elreza.arc.Emulator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class GLRenderer implements GLSurfaceView.Renderer {
    final VsGLSurface surface;

    GLRenderer(VsGLSurface view) {
        surface = view;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        Emulator.drawGL();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        int w = width;
        int h = height;
        Emulator.resize(surface.orientation, w, h);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig egl) {
    }
}
