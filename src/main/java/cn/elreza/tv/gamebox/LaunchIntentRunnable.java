/*
 * Posted task that starts the launch flow. LaunchController gets the application's launch config,
 * the activity's intent and a new MainLoadProgressListener, which reports back to this activity.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.misc.LaunchController;

/**
 * 使用启动Intent开始加载。
 */
final class LaunchIntentRunnable implements Runnable {
    final MainActivity activity;

    LaunchIntentRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        LaunchController.start(KoCoreApplicationImpl.getInstance().getLaunchConfig(), this.activity.getIntent(), new MainLoadProgressListener(this.activity));
    }
}
