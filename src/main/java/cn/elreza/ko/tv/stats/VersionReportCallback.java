/*
 * Marks in preferences that the current app version has been reported, once the report request
 * succeeds; only the success callback is overridden here.
 */
package cn.elreza.ko.tv.stats;

import android.content.Context;

import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * 版本统计上报结果回调类
 */
final class VersionReportCallback extends SimpleRequestCallback {

    /**
     * Context弱引用
     */
    private WeakReference<Context> contextRef;

    /**
     * 构造<code>VersionReportCallback</code>实例
     *
     * @param context Context
     */
    public VersionReportCallback(final Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onResponseSucceed(final Object result) {
        // 标识已经上报某个版本
        final Context context = this.contextRef.get();
        if (context != null) {
            // The key is the prefix followed by the version code as text. For example, version
            // code 120 gives the prefix plus "120", so each version gets its own flag.
            PrefUtils.putBoolean(context, PrefKeys.KEY_VERSION_REPORTED_PREFIX.concat(String.valueOf(AppUtils.getVersionCode(context))), true);
        }
    }
}
