/*
 * Posted task that closes the memory clean screen by finishing MemoryCleanActivity when it runs.
 */
package cn.elreza.tv.gamebox;

/**
 * 关闭内存清理界面的任务
 */
final class MemoryCleanFinishRunnable implements Runnable {
    final MemoryCleanActivity activity;

    MemoryCleanFinishRunnable(MemoryCleanActivity memoryCleanActivity) {
        this.activity = memoryCleanActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
