/*
 * Turns the server's mask config into the on/off video switch. Bit 0 of the mask enables video. A
 * missing response or missing data disables it. The error and failure callbacks only delegate, so
 * they leave the switch unchanged.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.helper.VideoSwitch;
import cn.elreza.ko.tv.model.MaskConfig;

import java.lang.ref.WeakReference;

/**
 * 获取是否开启视频的回调
 */
final class VideoSwitchCallback extends SimpleRequestCallback {
    /**
     * A weak reference lets the Context be collected while the request is pending. If it has been
     * collected, the response is ignored.
     */
    private WeakReference<Context> contextRef;

    public VideoSwitchCallback(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void onRequestError(int pErrorCode, String pErrMsg) {
        super.onRequestError(pErrorCode, pErrMsg);
    }

    @Override
    public final void onResponseFailure(Response pResponse) {
        super.onResponseFailure(pResponse);
    }

    @Override
    public final void onResponseSucceed(Object pData) {
        Response response = (Response) pData;
        Context context = this.contextRef.get();
        if (null != context) {
            if (null != response && null != response.data) {
                MaskConfig maskConfig = (MaskConfig) response.data;
                // Only the lowest bit matters: mask 3 enables video, and mask 2 disables it.
                if (0 != (maskConfig.mask.getValue() & 0x01)) {
                    VideoSwitch.setVideoSwitch(true, context);
                } else {
                    VideoSwitch.setVideoSwitch(false, context);
                }
            } else {
                VideoSwitch.setVideoSwitch(false, context);
            }
            // The logged value is read back from VideoSwitch after the write.
            LaunchController.logger.dd("requestVideoSwitch onResponseSucceed  isVideoShow:%b", VideoSwitch.isVideoEnabled(context));
        }
    }
}
