/*
 * Tracks how a launch report ended by updating counters in the shared preferences. A success adds
 * one to launchTimes, and any failure or business error adds one to unreportedLaunchTimes. The
 * Context is held only weakly, so once it has been collected both counters stay unchanged.
 * reportGameBase reads launchTimes to tell a first launch from later ones, and it sends
 * unreportedLaunchTimes as the drop count.
 */
package cn.elreza.ko.tv.report;

import android.content.Context;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;

import java.lang.ref.WeakReference;

final class CounterCallback extends DelegatingCallback {

    private WeakReference<Context> contextRef;

    public CounterCallback(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * This reads, adds to and writes back the drop counter; a missing key reads as 0, so the first
     * failure stores 1.
     */
    private void incrementDropCounter() {
        Context ctx = contextRef.get();
        if (ctx != null) {
            int times = SupportPrefs.getInt(ctx, PrefKeys.unreportedLaunchTimes, 0);
            times += 1;
            SupportPrefs.putInt(ctx, PrefKeys.unreportedLaunchTimes, times);
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        incrementDropCounter();
    }

    @Override
    public final void onBusinessError(ApiResult result) {
        incrementDropCounter();
    }

    @Override
    public final void onBusinessError(Object object) {
        incrementDropCounter();
    }

    @Override
    public final void onSuccess(Object result) {
        Context ctx = contextRef.get();
        if (ctx != null) {
            int launchTimes = SupportPrefs.getInt(ctx, PrefKeys.launchTimes, 0);
            launchTimes += 1;
            SupportPrefs.putInt(ctx, PrefKeys.launchTimes, launchTimes);
        }
    }
}
