/*
 * Runnable that preloadInBackground puts on the thread pool. It reports the game-launch statistic
 * with the stored value, then the device statistic.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.tv.stats.StatReporter;

final class PreloadTask implements Runnable {

    private final Context context;
    private final int index;

    PreloadTask(Context context, int playTime) {
        this.context = context;
        this.index = playTime;
    }

    @Override
    public final void run() {
        StatReporter.reportGameLaunch(this.context, this.index);
        StatReporter.reportDevice(this.context);
    }
}
