/*
 * Thread whose run calls MemoryCleanActivity.cleanMemory for its activity, keeping that work off
 * the thread that starts it.
 */
package cn.elreza.tv.gamebox;

/**
 * 内存清理线程
 *
 */
final class MemoryCleanThread extends Thread {

    final MemoryCleanActivity activity;

    MemoryCleanThread(final MemoryCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MemoryCleanActivity.cleanMemory(activity);
    }
}
