/*
 * After a device report succeeds, calls setFlag in the "Support" preferences on the key made of
 * isDeviceReported plus the current version code, which is the same key reportDevice2 checks
 * before sending, so later calls skip that version code.
 */
package cn.elreza.ko.tv.report;

import android.content.Context;

import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;

import java.lang.ref.WeakReference;

/**
 * 上传设备信息回调
 */
final class ReportFlagCallback extends DelegatingCallback {

    private WeakReference<Context> contextRef;

    public ReportFlagCallback(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onSuccess(Object result) {
        Context ctx = contextRef.get();
        if (ctx != null) {
            final String keyDevReported = PrefKeys.isDeviceReported.concat(String.valueOf(DeviceUtil.getVersionCode(ctx)));
            PrefUtils.setFlag(PrefUtils.getEditor(ctx, "Support"), keyDevReported);
        }
    }
}
