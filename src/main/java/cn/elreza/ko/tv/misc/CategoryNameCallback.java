/*
 * Handles the category-list response, one of the four parts StartupLoader.loadRecommendations
 * waits for. On success it gathers each category's non-empty icon URL. On failure or business
 * error it reports no URLs. Each handler here ends in StartupLoader.onPartLoaded, so the
 * pending-part count always drops.
 */
package cn.elreza.ko.tv.misc;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

final class CategoryNameCallback extends DelegatingCallback {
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
            CategoryInfo[] cates = (CategoryInfo[]) apiResult.data;
            // A null result or an empty array reports null. An array whose entries all lack icon
            // URLs reports an empty list, which onPartLoaded treats the same way.
            if ((cates != null) && (cates.length > 0)) {
                result = new ArrayList<String>();

                for (CategoryInfo cate : cates) {

                    if (cate != null) {
                        String str = cate.iconUrl;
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
        this.onBusinessError((ApiResult) object);
    }

}
