package cn.elreza.ko;

/**
 * Why the app exits; AppManager.exitApp calls it just before the process is killed, so its work
 * must be synchronous.
 */
public interface ShutdownReason {
    void onShutdown();
}
