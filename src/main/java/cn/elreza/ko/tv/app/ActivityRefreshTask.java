/*
 * Runnable that, when run, asks the activity to check the arena install; the activity is held
 * strongly until the task runs.
 */
package cn.elreza.ko.tv.app;

final class ActivityRefreshTask implements Runnable {
    final KoCoreBaseActivity activity;

    ActivityRefreshTask(KoCoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkArenaInstall();
    }
}
