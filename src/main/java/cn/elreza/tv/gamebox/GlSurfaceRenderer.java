/*
 * Renderer used only to read GPU details: once the GL surface exists, it stores the renderer and
 * version strings in DeviceInfo and then posts the rest of startup to the UI thread. Drawing and
 * resizing do nothing.
 */
package cn.elreza.tv.gamebox;

import android.opengl.GLSurfaceView;

import cn.elreza.ko.util.DeviceInfo;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView.Renderer的实现类，用于读取并保存GPU信息
 */
final class GlSurfaceRenderer implements GLSurfaceView.Renderer {
    final MainActivity activity;
    private GlSurfaceRenderer(MainActivity act) {
        activity = act;
    }

    GlSurfaceRenderer(MainActivity act, byte ignored) {
        this(act);
    }

    @Override
    public final void onDrawFrame(GL10 g) {
    }

    @Override
    public final void onSurfaceChanged(GL10 g, int w, int h) {
    }

    @Override
    public final void onSurfaceCreated(GL10 g, EGLConfig eglConfig) {
        g.glClearColor(8.0F, 8.0F, 8.0F, 0.0F); //清除屏幕背景
        // GL diagnostics, built but not logged
        String rendererInfo = "GL_RENDERER : " + g.glGetString(GL10.GL_RENDERER) + ", thread: " + Thread.currentThread().getName();
        String vendorInfo = "GL_VENDOR : " + g.glGetString(GL10.GL_VENDOR);
        String versionInfo = "GL_VERSION : " + g.glGetString(GL10.GL_VERSION);
        String extensionsInfo = "GL_EXTENSIONS : " + g.glGetString(GL10.GL_EXTENSIONS);

        // Both strings are read here on the GL thread, where the GL context is current, and then
        // passed to setGpuInfo together with the application context.
        DeviceInfo.gpuRenderer = g.glGetString(GL10.GL_RENDERER);
        DeviceInfo.gpuVersion = g.glGetString(GL10.GL_VERSION);
        DeviceInfo.setGpuInfo(activity.getApplicationContext(), DeviceInfo.gpuRenderer, DeviceInfo.gpuVersion);

        // 后续初始化在主线程中执行
        activity.runOnUiThread(new GlInitTask(this));
    }
}
