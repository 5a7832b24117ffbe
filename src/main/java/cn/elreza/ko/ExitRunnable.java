/*
 * Runs the optional shutdown reason's onShutdown hook and then kills the current process with
 * SIGKILL, so nothing runs after it.
 */
package cn.elreza.ko;

final class ExitRunnable implements Runnable {

    final AppManager manager;
    private final ShutdownReason listener;

    ExitRunnable(AppManager manager, ShutdownReason listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public final void run() {

        if (listener != null) {
            listener.onShutdown();
        }

        android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
    }
}
