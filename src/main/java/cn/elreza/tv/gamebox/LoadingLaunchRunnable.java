package cn.elreza.tv.gamebox;

import android.content.Intent;

import cn.elreza.ko.tv.misc.LaunchExtras;

/**
 * Opens the native library loading screen marked as a game start; the prompt is then not shown
 * again.
 */
final class LoadingLaunchRunnable implements Runnable {

    final GamesShowActivity activity;

    LoadingLaunchRunnable(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, LoadingLibsProgressActivity.class);
        intent.putExtra(LaunchExtras.startGameFromKey, 1);
        activity.startActivityWithBlur(intent);
        activity.showTipOnStart = false;
    }
}
