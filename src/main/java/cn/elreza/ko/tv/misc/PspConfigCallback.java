/*
 * Handles the hardware-info reply. With data, it writes the PPSSPP config, saves the level under
 * hardware_level, and continues the launch with that level. Null data, a failure or a business
 * error call StartupLoader.postStatusAndReleaseHandler instead.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.HardwareInfo;
import cn.elreza.ko.util.PrefUtils;

final class PspConfigCallback extends DelegatingCallback {

    private Context context;

    public PspConfigCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        StartupLoader.postStatusAndReleaseHandler();
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result.data != null) {
            HardwareInfo hwinfo = (HardwareInfo) result.data;
            String configMessage = "pspConfig:" + hwinfo.toString();
            StartupLoader.writePpssppConfig(context, hwinfo);
            // The level is saved before the launch continues with the same value.
            PrefUtils.put(context, "hardware_level", hwinfo.level.getValue());
            StartupLoader.launchFromIntent(context, hwinfo.level.getValue());
        } else {
            StartupLoader.postStatusAndReleaseHandler();
        }
    }

    @Override
    public final void onBusinessError(ApiResult result) {
        super.onBusinessError(result);
        StartupLoader.postStatusAndReleaseHandler();
    }
}
