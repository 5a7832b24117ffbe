/*
 * Creates the threads that run unzip work, giving each the fixed name Unzip-Thread so they are
 * distinct from the HTTPDL-Thread download threads.
 */
package cn.elreza.ko.gm.download.core;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of unzip engine.
 */
final class UnzipThreadFactory implements ThreadFactory {
    final DownloadEngine engine;

    private UnzipThreadFactory(DownloadEngine engine) {
        this.engine = engine;
    }

    UnzipThreadFactory(DownloadEngine engine, byte marker) {
        this(engine);
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "Unzip-Thread");
    }
}
