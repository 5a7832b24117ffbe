/*
 * Creates the engine's download worker threads, giving each the same fixed name, HTTPDL-Thread, so
 * they can be told apart from the unzip threads.
 */
package cn.elreza.ko.gm.download.core;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of download engine.
 *
 */
final class HttpThreadFactory implements ThreadFactory {
    final DownloadEngine engine;

    private HttpThreadFactory(DownloadEngine engine) {
        this.engine = engine;
    }

    HttpThreadFactory(DownloadEngine engine, byte marker) {
        this(engine);
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "HTTPDL-Thread");
    }

}
