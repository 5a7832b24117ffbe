/*
 * Handles the response to the hardware-level config request. On success with data, it applies the
 * recommended emulator settings, stores the level and hands it to the launch intent handling. When
 * the response ends, it tells the listener the outcome through resultCode. With no network, it
 * also starts LaunchController initialization.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.HardwareConfig;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * PspConfig 请求回调，请求成功则保存配置到本地
 */
final class PspConfigRequestCallback extends SimpleRequestCallback {
    private Context context;
    /**
     * Starts at -1 and becomes 0 only once onResponseSucceed has received non-null data. It is
     * sent as the code in notifyProgress.
     */
    private int resultCode;

    public PspConfigRequestCallback(Context context) {
        this.context = context;
        this.resultCode = -1;
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        if (null != LaunchController.listener) {
            String extraInfo = "";
            // A result of -1 attaches the "network not good, data load failed" string as the
            // message.
            if (this.resultCode == -1) {
                extraInfo = this.context.getString(R.string.ko_net_not_good_data_load_fail);
            }
            // Step 2 is reported when hasIncome is set, otherwise step 4; both carry progress 0.
            if (LaunchController.hasIncome) {
                LaunchController.listener.notifyProgress(2, this.resultCode, 0.0f, extraInfo);
            } else {
                LaunchController.listener.notifyProgress(4, this.resultCode, 0.0f, extraInfo);
            }
            // Initialization runs only inside the listener check, so it is skipped when no
            // listener is registered.
            if (LaunchController.noNetwork) {
                LaunchController.initialize(this.context);
            }
        }
    }

    @Override
    public final void onRequestError(int pErrorCode, String pErrMsg) {
        LaunchController.logger.r("requestPspConfig pErrorCode:" + pErrorCode + ",pErrMsg:" + pErrMsg);
        super.onRequestError(pErrorCode, pErrMsg);
    }

    @Override
    public final void onResponseFailure(Response pResponse) {
        if (null != pResponse) {
            LaunchController.logger.r("requestPspConfig pErrorCode:" + pResponse.code + ",ErrMsg:" + pResponse.message);
        }
        super.onResponseFailure(pResponse);
    }

    @Override
    public final void onResponseSucceed(Object pData) {
        Response response = (Response) pData;
        // A response without data leaves resultCode at -1, which produces the failure message
        // later.
        if (null != response.data) {
            HardwareConfig pspConfig = (HardwareConfig) response.data;
            // 获取到pspConfig,写入默认的ppsspConfig配置
            LaunchController.loadRecommend(this.context, pspConfig);
            // 保存等级
            SharedPreferenceUtils.setInt(this.context, "hardware_level", pspConfig.level.getValue());
            LaunchController.handleLaunchIntent(this.context, pspConfig.level.getValue());
            this.resultCode = 0;
        }
    }
}
