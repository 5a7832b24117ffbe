/*
 * Applies the server configuration reply and moves the launch sequence on. On a reply with data,
 * each URL in the shared ServerUrls config is replaced only by a valid HTTP URL. The image prefix
 * is then updated, hardware is reported and a game-cid refresh goes to the thread pool. Background
 * and game-manager launches run when their LaunchController flags are set, and the function
 * trigger is requested. afterResponseEnd, when a launch listener exists, starts preloading and
 * reports step 1 with responseStatus.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.gm.MessageCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.model.ServerConfig;
import cn.elreza.ko.util.FormatUtils;
import cn.elreza.ko.util.ThreadPoolUtils;

final class ServerConfigCallback extends SimpleRequestCallback {
    Context context;
    /**
     * Stays -1 unless a reply with data sets it to 0; afterResponseEnd reports this value and
     * resets LaunchController when it is still -1.
     */
    private int responseStatus;

    public ServerConfigCallback(Context ctx) {
        context = ctx;
        responseStatus = -1;
    }

    @Override
    public final void afterResponseEnd() {
        if (LaunchController.listener != null) {
            LaunchController.preloadInBackground(context, LaunchController.launchFrom);
            LaunchController.listener.notifyProgress(1, this.responseStatus, 0.0f, "");
            if (this.responseStatus == -1) {
                LaunchController.reset();
            }
        }
        super.afterResponseEnd();
    }

    @Override
    public final void onResponseSucceed(Object data) {
        if (((Response) data).data != null) {
            ServerConfig config = (ServerConfig) ((Response) data).data;
            if (config != null) {
                // Each field is replaced only when isHttpURL accepts the server's value, so a
                // missing or malformed entry keeps the current URL; a null apiUrl in the reply,
                // for example, leaves apiUrl unchanged.
                ServerUrls.config.apiUrl = FormatUtils.isHttpURL(config.apiUrl) ? config.apiUrl : ServerUrls.config.apiUrl;
                ServerUrls.config.downUrl = FormatUtils.isHttpURL(config.downUrl) ? config.downUrl : ServerUrls.config.downUrl;
                ServerUrls.config.emresUrl = FormatUtils.isHttpURL(config.emresUrl) ? config.emresUrl : ServerUrls.config.emresUrl;
                ServerUrls.config.searchUrl = FormatUtils.isHttpURL(config.searchUrl) ? config.searchUrl : ServerUrls.config.searchUrl;
                ServerUrls.config.search2Url = FormatUtils.isHttpURL(config.search2Url) ? config.search2Url : ServerUrls.config.search2Url;
                ServerUrls.config.searchApi = FormatUtils.isHttpURL(config.searchApi) ? config.searchApi : ServerUrls.config.searchApi;
                ServerUrls.config.clientUrl = FormatUtils.isHttpURL(config.clientUrl) ? config.clientUrl : ServerUrls.config.clientUrl;
                ServerUrls.config.statusUpUrl = FormatUtils.isHttpURL(config.statusUpUrl) ? config.statusUpUrl : ServerUrls.config.statusUpUrl;
                ServerUrls.config.snsCalvilioUrl = FormatUtils.isHttpURL(config.snsCalvilioUrl) ? config.snsCalvilioUrl : ServerUrls.config.snsCalvilioUrl;
                ServerUrls.config.payCalvilioUrl = FormatUtils.isHttpURL(config.payCalvilioUrl) ? config.payCalvilioUrl : ServerUrls.config.payCalvilioUrl;
                ServerUrls.config.snsKoboxUrl = FormatUtils.isHttpURL(config.snsKoboxUrl) ? config.snsKoboxUrl : ServerUrls.config.snsKoboxUrl;
            }
            // This runs after the merge, so the image prefix uses the updated emres URL.
            KoCoreApplicationImpl.setImageUrlPrefix(ServerUrls.getServerConfig().emresUrl);
            LaunchController.reportHardware(context);
            if (LaunchController.hasIncome) {
                LaunchController.requestBackground(context);
            }
            // The task reads ServerUrls when it runs, which is after the merge above.
            ThreadPoolUtils.getInstance().execute(new GameCidFetchTask(this));
            if (LaunchController.ready) {
                LaunchController.launchGameManager(context, (MessageCallback) null);
            }
            this.responseStatus = 0;
            LaunchController.logger.r("ServerConfig:" + ((ServerConfig) ((Response) data).data).toString());
            LaunchController.requestFunctionTrigger(context);
        }
    }
}
