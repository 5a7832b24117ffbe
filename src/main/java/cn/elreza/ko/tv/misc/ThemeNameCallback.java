package cn.elreza.ko.tv.misc;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameTypeInfo;

import java.util.ArrayList;
import java.util.List;

final class ThemeNameCallback
        extends DelegatingCallback {
    @Override
    public final void onFailure(int code, String paramString) {
        super.onFailure(code, paramString);
        StartupLoader.onPartLoaded(null);
    }

    @Override
    public final void onSuccess(Object object) {
        ApiResult apiResult = (ApiResult) object;
        GameTypeInfo[] gameThemes = null;
        List<String> result = null;
        if (apiResult != null) {
            new StringBuilder().append("data is").append(apiResult.dataJson).toString();


            gameThemes = (GameTypeInfo[]) apiResult.data;
            if ((gameThemes != null) && (gameThemes.length > 0)) {
                result = new ArrayList<String>();
                GameTypeInfo localGameTypeInfo;
                String str;
                for (GameTypeInfo gameTheme : gameThemes) {
                    localGameTypeInfo = gameTheme;
                    if (localGameTypeInfo != null) {
                        str = localGameTypeInfo.iconUrl;
                        if (!TextUtils.isEmpty(str)) {
                            result.add(str);
                        }
                        if (result.size() == 5) break;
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
