/*
 * Runs on the UI thread after DelayedLaunchThread's wait and starts that thread's intent for a
 * result with request code 16.
 */
package cn.elreza.ko.tv.emu;

final class LaunchActivityRunnable implements Runnable {
    final DelayedLaunchThread thread;
    LaunchActivityRunnable(DelayedLaunchThread i) {
        this.thread = i;
    }

    @Override
    public final void run() {
        // Pairs with MenuLauncher's startShotScreen timestamp log to show how long the launch
        // took.
        MenuLauncher.logger.d("gl startactivity:" + System.currentTimeMillis());
        thread.activity.startActivityForResult(thread.intent, 16);
    }
}
