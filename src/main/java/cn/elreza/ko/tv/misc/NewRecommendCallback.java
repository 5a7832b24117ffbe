/*
 * Handles the new-recommendation response, one of the four parts StartupLoader.loadRecommendations
 * waits for. A successful result yields the non-empty icon URLs of its GameDetailInfo entries.
 * Failures and business errors yield null, and each handler here finishes by calling
 * StartupLoader.onPartLoaded.
 */
package cn.elreza.ko.tv.misc;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameDetailInfo;

import java.util.ArrayList;
import java.util.List;

final class NewRecommendCallback
        extends DelegatingCallback {
    @Override
    public final void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        StartupLoader.onPartLoaded(null);
    }

    @Override
    public final void onSuccess(Object object) {
        ApiResult apiResult = (ApiResult) object;
        List<String> result = null;
        if (apiResult != null) {
            // The cast matches GameDetailInfo[].class, the type loadRecommendations requests
            // alongside this callback.
            GameDetailInfo[] recomendation = (GameDetailInfo[]) apiResult.data;
            if ((recomendation != null) && (recomendation.length > 0)) {
                result = new ArrayList<String>();

                for (GameDetailInfo gameDetailInfo : recomendation) {
                    if (gameDetailInfo != null) {
                        String str = gameDetailInfo.iconUrl;
                        if (!TextUtils.isEmpty(str)) {
                            result.add(str);
                        }
                    }
                }
            }
        }
        StartupLoader.onPartLoaded(result);
    }

    @Override
    public final void onBusinessError(ApiResult object) {
        super.onBusinessError(object);
        StartupLoader.onPartLoaded(null);
    }

    @Override
    public final void onBusinessError(Object object) {
        // Casts and forwards to the ApiResult overload, so both overloads end in the same
        // onPartLoaded(null) call.
        this.onBusinessError((ApiResult) object);
    }

}
