/*
 * Holds frame-timing state that SurfaceRenderer updates each frame: a frame count and the time at
 * which the current one-second window began.
 */
package cn.elreza.emulator.arc.media;

public final class FpsCounter {
    final VsGLSurface surface;
    long lastFpsTime;
    int frameCount;
    long startTime;

    public FpsCounter(VsGLSurface vsGLSurface) {
        this.surface = vsGLSurface;
        this.lastFpsTime = System.nanoTime();
        this.frameCount = 0;
        this.startTime = System.nanoTime();
    }
}
