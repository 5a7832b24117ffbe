package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.misc.StartupLoader;

/**
 * Runs the startup handling on the UI thread after the GL surface has been created.
 */
final class GlInitTask implements Runnable {
    final GlSurfaceRenderer host;
    GlInitTask(GlSurfaceRenderer host) {
        this.host = host;
    }
    @Override
    public final void run() {
        // Runs on the UI thread after onSurfaceCreated has already stored the GPU info.
        StartupLoader.start2(host.activity, host.activity.handler, host.activity.getIntent());
    }

}
