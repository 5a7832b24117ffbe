/*
 * Counts the outcomes of a launch statistics report in preferences. A success increments one
 * counter, while a failure response, a cancellation or a request error each increment a separate
 * failure counter. The Context is held weakly; once it has been collected, the count is skipped.
 */
package cn.elreza.ko.tv.stats;

import android.content.Context;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.support.constants.PrefKeys;
import cn.elreza.ko.support.prefs.PrefUtils;

import java.lang.ref.WeakReference;

/**
 * 启动统计上报结果回调类
 */
final class LaunchCounterCallback extends SimpleRequestCallback {

    /**
     * Context弱引用
     */
    private WeakReference<Context> contextRef;

    /**
     * 构造<code>LaunchCounterCallback</code>实例
     *
     * @param context Context
     */
    public LaunchCounterCallback(final Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    /**
     * 增加上报失败次数计数
     */
    private void incrementCounter() {
        // Read then increment: a stored 3 becomes 4, and with no stored value the default 0 makes
        // the first failure write 1.
        final Context context = this.contextRef.get();
        if (context != null) {
            final int launchCount = PrefUtils.getInt(context, PrefKeys.KEY_FAILURE_COUNT, 0);
            PrefUtils.putInt(context, PrefKeys.KEY_FAILURE_COUNT, launchCount + 1);
        }
    }

    @Override
    public final void onResponseSucceed(final Object result) {
        // 增加上报成功次数计数
        final Context context = this.contextRef.get();
        if (context != null) {
            // Same read-then-increment as incrementCounter, applied to the success key.
            final int launchCount = PrefUtils.getInt(context, PrefKeys.KEY_SUCCESS_COUNT, 0);
            PrefUtils.putInt(context, PrefKeys.KEY_SUCCESS_COUNT, launchCount + 1);
        }
    }

    @Override
    public final void onResponseFailure(final Response response) {
        incrementCounter();
    }

    @Override
    public final void onRequestCancelled() {
        incrementCounter();
    }

    @Override
    public final void onRequestError(final int error, final String ex) {
        incrementCounter();
    }
}
