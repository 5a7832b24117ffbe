/*
 * Handles the reply to the startup configuration request. On success with data, it stores the
 * returned ApiConfig as ServerUrls.INSTANCE and then runs the remaining startup steps in a fixed
 * order. On failure, on a business error, or when data is null, it calls
 * StartupLoader.postStatusAndReleaseHandler instead.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.app.KoTvApplication;
import cn.elreza.ko.tv.model.ApiConfig;

final class GameCidCallback extends DelegatingCallback {

    private Context context;

    public GameCidCallback(Context context) {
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
            // The config is stored before the calls below, which read emresUrl and apiUrl back
            // through ServerUrls.getServerUrls().
            ServerUrls.INSTANCE = (ApiConfig) result.data;
            KoTvApplication.initServices(null, ServerUrls.getServerUrls().emresUrl);
            StartupLoader.requestHardwareLevel(context);
            StartupLoader.loadBackground(context);
            GameManager.getInstance().setApiConfig(ServerUrls.getServerUrls().apiUrl, "tv", "game_getgamecid.fcg");
            // Loading starts last, after services, hardware level, background and game API
            // settings have been set up.
            StartupLoader.startLoading(context, null);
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
