/*
 * Turns the recommendation reply into image URLs for LaunchController. An error, a failure and a
 * success each end in one onUrlsCollected call, which the pending count set by requestLevelConfig
 * depends on. The error and failure paths pass null. On success each entry adds its top image, and
 * also its background image only when its position value is 1, skipping empty strings.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameInfo;

import java.util.ArrayList;
import java.util.List;

final class UrlListCallback extends SimpleRequestCallback {

    private final Context context;

    UrlListCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        LaunchController.logger.r("errorCode:" + errorCode + ";ErrMsg:" + errorMessage);
        LaunchController.onUrlsCollected(this.context, (List<String>) null);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        if (null != response) {
            // A null response is not logged but is still reported as an empty batch.
            LaunchController.logger.r("errorCode:" + response.code + ";ErrMsg:" + response.message);
        }
        LaunchController.onUrlsCollected(this.context, (List<String>) null);
    }

    @Override
    public final void onResponseSucceed(Object o) {
        List<String> urls = null;
        // A null response or an empty data array leaves urls null, which onUrlsCollected treats
        // like a failed batch.
        Response<GameInfo[]> response = (Response<GameInfo[]>) o;
        if (null != response) {
            GameInfo[] data = response.data;
            if (null != data && data.length > 0) {
                urls = new ArrayList<String>();
                for (GameInfo info : data) {
                    if (null != info) {
                        String logoUrl = info.topImg;
                        if (!TextUtils.isEmpty(logoUrl)) {
                            urls.add(logoUrl);
                        }
                        // For example, an entry at position 1 with both images adds two URLs,
                        // while an entry at any other position adds only its top image.
                        if (info.position.getValue() == 1) {
                            String bgUrl = info.bgImg;
                            if (!TextUtils.isEmpty(bgUrl)) {
                                urls.add(bgUrl);
                            }
                        }
                    }
                }
            }
        }
        LaunchController.onUrlsCollected(this.context, urls);
    }
}
