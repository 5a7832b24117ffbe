/*
 * Lists every EGL config of the display, reads each one's channel, depth, stencil and sample
 * sizes, and returns the first with at least 5/6/5 color bits plus some depth and stencil. If none
 * qualifies, it falls back to the display's first config.
 */
package cn.elreza.emulator.psp;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an RGB 565 or better config with a depth and a stencil buffer, the first that fits.
 */
final class EglConfigPicker implements GLSurfaceView.EGLConfigChooser {

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] count = new int[1];
        // The first call passes no array and only fills count, which sizes the array for the
        // second call.
        egl.eglGetConfigs(display, null, 0, count);
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglGetConfigs(display, configs, count[0], count);
        EGLConfig first = null;
        for (int i = 0; i < count[0]; i++) {
            EglConfigInfo info = new EglConfigInfo(this, (byte) 0);
            info.config = configs[i];
            info.red = attribute(egl, display, configs[i], EGL10.EGL_RED_SIZE);
            info.green = attribute(egl, display, configs[i], EGL10.EGL_GREEN_SIZE);
            info.blue = attribute(egl, display, configs[i], EGL10.EGL_BLUE_SIZE);
            info.alpha = attribute(egl, display, configs[i], EGL10.EGL_ALPHA_SIZE);
            info.depth = attribute(egl, display, configs[i], EGL10.EGL_DEPTH_SIZE);
            info.stencil = attribute(egl, display, configs[i], EGL10.EGL_STENCIL_SIZE);
            info.samples = attribute(egl, display, configs[i], EGL10.EGL_SAMPLES);
            info.describe();
            if (first == null) {
                first = configs[i];
            }
            // An 8/8/8 config with depth 24 and stencil 8 is returned at once; a 5/6/5 config with
            // depth 16 and stencil 0 is passed over.
            if (info.red >= 5 && info.green >= 6 && info.blue >= 5 && info.depth > 0 && info.stencil > 0) {
                return configs[i];
            }
        }
        // null when the display reports no configs.
        return first;
    }

    /**
     * A failed query reads as 0, so that config counts as lacking the buffer.
     */
    private static int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int name) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
    }
}
