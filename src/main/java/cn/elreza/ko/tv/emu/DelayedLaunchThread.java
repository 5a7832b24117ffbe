package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.content.Intent;

final class DelayedLaunchThread extends Thread {
    final int delayMs;
    final Activity activity;
    final Intent intent;

    DelayedLaunchThread(int i, Activity activity2, Intent intent2) {
        super();
        this.delayMs = i;
        this.activity = activity2;
        this.intent = intent2;
    }

    @Override
    public final void run() {
        try
        {
            // An interrupt only cuts the wait short, and the menu still launches. A negative delay
            // makes sleep throw, so nothing launches.
            Thread.sleep(delayMs);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        activity.runOnUiThread(new LaunchActivityRunnable(this));
    }
}
