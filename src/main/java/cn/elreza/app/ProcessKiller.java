/*
 * Runnable that, when run, sends SIGKILL to the current process, ending it at once.
 */
package cn.elreza.app;

final class ProcessKiller implements Runnable {
    final AppApplication app;

    ProcessKiller(AppApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
    }
}
