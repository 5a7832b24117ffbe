/*
 * GLSurfaceView renderer whose real work happens once, when the surface is created. It reads the
 * GL renderer string and builds an OpenGL ES version label through DeviceUtils. It stores both in
 * DeviceUtils fields and through saveGpuInfo with the application context. Each frame only clears
 * the color and depth buffers, and each surface change resets the viewport to the full new size.
 */
package cn.elreza.tv.gamebox;

import android.opengl.GLSurfaceView;

import cn.elreza.ko.util.DeviceUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 记录GPU硬件及OpenGLES信息的渲染器
 */
final class GlRenderer implements GLSurfaceView.Renderer {
    final MainActivity activity;

    private GlRenderer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    GlRenderer(MainActivity mainActivity, byte b) {
        this(mainActivity);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(8.0f, 8.0f, 8.0f, 0.0f);
        new StringBuilder("GL_RENDERER : ").append(gl.glGetString(GL10.GL_RENDERER)).append(", thread: ").append(Thread
                .currentThread().getName());
        new StringBuilder("GL_VENDOR : ").append(gl.glGetString(GL10.GL_VENDOR));
        new StringBuilder("GL_VERSION : ").append(gl.glGetString(GL10.GL_VERSION));
        new StringBuilder("GL_EXTENSIONS : ").append(gl.glGetString(GL10.GL_EXTENSIONS));

        // save gpu info.
        DeviceUtils.GL_RENDERER = gl.glGetString(GL10.GL_RENDERER);
        // The version comes from DeviceUtils.getOpenGLESMajorVersion, not from the GL_VERSION
        // string, so the label is "OpenGL ES " followed by that major version.
        DeviceUtils.GL_VERSION = "OpenGL ES " + DeviceUtils.getOpenGLESMajorVersion(activity);
        DeviceUtils.saveGpuInfo(activity.getApplicationContext(), DeviceUtils.GL_RENDERER,
                DeviceUtils.GL_VERSION);
    }
}
