/*
 * Sleeps for the given delay off the UI thread, then posts a LaunchActivityRunnable to the
 * activity's UI thread, which reads these fields to start the stored intent.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.content.Intent;

final class DelayedLaunchThread extends Thread {
    final int delayMs;
    final Activity activity;
    final Intent intent;

    DelayedLaunchThread(int delayMs, Activity activity, Intent intent) {
        super();
        this.delayMs = delayMs;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try
        {
            Thread.sleep(delayMs);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // The activity is started from the UI thread by the posted runnable, not from this thread;
        // an interrupted sleep still launches, only earlier.
        activity.runOnUiThread(new LaunchActivityRunnable(this));
    }
}
