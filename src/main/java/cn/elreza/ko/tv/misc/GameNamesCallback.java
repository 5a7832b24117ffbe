/*
 * Turns the game list reply into a list of non-empty topImg strings and passes it to
 * StartupLoader.onPartLoaded. The failure and business-error handlers pass null, so each of the
 * three handlers reports to the loader.
 */
package cn.elreza.ko.tv.misc;

import android.text.TextUtils;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameFullInfo;

import java.util.ArrayList;
import java.util.List;

/** 收集返回游戏的 topImg 列表并交给 StartupLoader */
final class GameNamesCallback extends DelegatingCallback {

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        StartupLoader.onPartLoaded(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Stays null when result is null or its data is null or empty. If every entry lacks a
        // topImg, the result is an empty list instead. For example, three entries where one is
        // null and one has an empty topImg give a one-element list.
        List<String> defaultGameNames = null;
        if (result != null) {
            GameFullInfo fullInfo[] = (GameFullInfo[]) result.data;
            if (fullInfo != null && fullInfo.length > 0) {
                defaultGameNames = new ArrayList<String>();
                for (GameFullInfo info : fullInfo) {
                    if (info == null) {
                        continue;
                    }
                    String topImg = info.topImg;
                    if (!TextUtils.isEmpty(topImg)) {
                        defaultGameNames.add(topImg);
                    }
                }
            }
        }
        StartupLoader.onPartLoaded(defaultGameNames);
    }

    @Override
    public final void onBusinessError(ApiResult result) {
        super.onBusinessError(result);
        StartupLoader.onPartLoaded(null);
    }
}
