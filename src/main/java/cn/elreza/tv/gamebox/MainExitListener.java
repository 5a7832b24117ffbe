/*
 * Shutdown callback that tears down MainActivity.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.ShutdownReason;

/**
 * 应用退出监听器
 */
final class MainExitListener implements ShutdownReason {
    final MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShutdown() {
        // Resources are released before finish, so they are freed even before the activity's own
        // teardown runs.
        this.activity.releaseResources();
        this.activity.finish();
    }
}
