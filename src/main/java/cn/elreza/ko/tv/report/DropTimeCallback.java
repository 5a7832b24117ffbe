/*
 * Resets unreportedLaunchTimes to 0 once a drop-count report succeeds, so drops already sent are
 * not counted again on the next launch; other outcomes keep the count, and a collected Context
 * skips the reset.
 */
package cn.elreza.ko.tv.report;

import android.content.Context;

import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;

import java.lang.ref.WeakReference;

final class DropTimeCallback extends DelegatingCallback {

    private WeakReference<Context> contextRef;

    public DropTimeCallback(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onSuccess(Object result) {
        Context ctx = contextRef.get();
        if (ctx != null) {
            SupportPrefs.putInt(ctx, PrefKeys.unreportedLaunchTimes, 0);
        }
    }

}
