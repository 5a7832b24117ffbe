/*
 * ThreadCallback whose execute queues a MainThreadRunnable with runOnUiThread, so the
 * MemoryCleanActivity game launch runs on the UI thread.
 */
package cn.elreza.tv.gamebox;

/**
 * MainThread call back
 */
final class MainThreadCallback implements ThreadCallback {

    final MemoryCleanActivity activity;

    MainThreadCallback(final MemoryCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        activity.runOnUiThread(new MainThreadRunnable(this));
    }
}
