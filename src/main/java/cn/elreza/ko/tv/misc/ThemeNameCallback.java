/*
 * Handles the theme-list response, one of the four parts StartupLoader.loadRecommendations counts,
 * and turns it into at most five icon URLs for preloading. Failures and business errors report
 * null. Each handler here ends by calling StartupLoader.onPartLoaded.
 */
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
    public final void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        StartupLoader.onPartLoaded(null);
    }

    @Override
    public final void onSuccess(Object object) {
        ApiResult apiResult = (ApiResult) object;
        GameTypeInfo[] gameThemes = null;
        List<String> result = null;
        if (apiResult != null) {


            gameThemes = (GameTypeInfo[]) apiResult.data;
            // Null data or an empty array reports null rather than an empty list.
            if ((gameThemes != null) && (gameThemes.length > 0)) {
                result = new ArrayList<String>();
                GameTypeInfo theme;
                String iconUrl;
                for (GameTypeInfo gameTheme : gameThemes) {
                    theme = gameTheme;
                    if (theme != null) {
                        iconUrl = theme.iconUrl;
                        if (!TextUtils.isEmpty(iconUrl)) {
                            result.add(iconUrl);
                        }
                        // The cap is checked after each non-null theme. Eight themes that all have
                        // URLs give the first five, and themes without URLs don't count toward the
                        // cap.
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
