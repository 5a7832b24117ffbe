/*
 * Gives a lazily created singleton and a static call that fetches arena events. The call fills an
 * ApiRequest with the logged-in user's token and id plus a fixed version name. A KORequestWorker
 * then posts it, parses the reply into ArenaEventResponse and hands it to the caller's callback.
 */
package cn.elreza.ko.tv.storage;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.model.ArenaEventResponse;
import cn.elreza.ko.tv.api.ApiRequest;

import com.calvilio.user.sdk.UserManager;

/**
 * 竞技赛管理中心
 */
public class ArenaEventManager {

    private static final Logger logger = Logger.getLogger(ArenaEventManager.class);
    //配置单例静态对象
    private static ArenaEventManager instance;
    private static final Object lock = new Object();

    private ArenaEventManager() {
    }


    /**
     * 创建实例的方法，用于获取实例对象
     *
     * @return 返回管理对象
     */
    public static ArenaEventManager getInstance() {
        // Creation happens inside the lock, so threads racing on the first call still end up
        // sharing one instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new ArenaEventManager();
            }
        }
        return instance;
    }

    /**
     * Static, so no instance is needed. Both encryption flags are off, so parameters go out plain
     * and the response is parsed as plain ArenaEventResponse.
     */
    public static void requestArenaEvents(Context context,SimpleRequestCallback<ArenaEventResponse> arenaEventsCallback){
        ApiRequest apiRequest = new ApiRequest(ServerUrls.getServerConfig().snsKoboxUrl, "tv", "getArenaEvents.do");
        apiRequest.isParamRequireEncrypt = false;
        // Token and user id are read from UserManager at call time, so each request carries
        // whoever is logged in at that moment.
        apiRequest.put("token", UserManager.getInstance().getLoginUserToken());
        apiRequest.put("userID", UserManager.getInstance().getLoginUserId());
        apiRequest.put("versionName", "1.4.1");
        KORequestWorker<ArenaEventResponse> koRequestWorker = new KORequestWorker<ArenaEventResponse>(1);
        koRequestWorker.isResponseEncrypted = false;
        // The method returns nothing, so the parsed ArenaEventResponse or the failure reaches the
        // caller only through arenaEventsCallback.
        koRequestWorker.doPostRequest(context,apiRequest,ArenaEventResponse.class,arenaEventsCallback);
    }

}
