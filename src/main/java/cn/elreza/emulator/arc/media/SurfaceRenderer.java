/*
 * Renders frames for VsGLSurface by calling the native draw routine, and passes surface size
 * changes, together with the view's orientation, to the native resize. Each frame also advances an
 * FpsCounter, which is created on the first frame; its count restarts once a second has passed.
 */
package cn.elreza.emulator.arc.media;

import android.opengl.GLSurfaceView;

import cn.elreza.emulator.arc.Emulator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class SurfaceRenderer implements GLSurfaceView.Renderer {
    private FpsCounter fpsCounter;
    final VsGLSurface surface;

    SurfaceRenderer(VsGLSurface vsGLSurface) {
        this.surface = vsGLSurface;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.fpsCounter == null) {
            // The first frame only creates the counter, so counting begins with the second frame.
            this.fpsCounter = new FpsCounter(this.surface);
        } else {
            FpsCounter counter = this.fpsCounter;
            counter.frameCount++;
            // The window is one second long, measured as 1000000000 nanoseconds.
            if (System.nanoTime() - counter.lastFpsTime >= 1000000000) {
                counter.frameCount = 0;
                counter.lastFpsTime = System.nanoTime();
            }
        }
        Emulator.nativeDrawGL();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        Emulator.nativeResize(this.surface.orientation, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
    }
}
