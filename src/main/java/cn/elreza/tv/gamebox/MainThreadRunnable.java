/*
 * Calls MemoryCleanActivity.launchGame on the activity held by its MainThreadCallback, which posts
 * it with runOnUiThread.
 */
package cn.elreza.tv.gamebox;

/**
 * Runnable for ThreadCallback
 */
final class MainThreadRunnable implements Runnable{

    MainThreadRunnable(MainThreadCallback callback) {
        this.callback = callback;
    }

    final MainThreadCallback callback;

    @Override
    public final void run() {
        MemoryCleanActivity.launchGame(callback.activity);
    }
}
