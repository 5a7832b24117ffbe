/*
 * Keeps the server addresses. getServerConfig builds one ServerConfig on first use, with test or
 * live hosts chosen by ServerEnv, and refills its alias fields on every call. getServerUrls copies
 * five of those addresses into the shared ApiConfig while its apiUrl is still null. The two search
 * builders read config directly, so getServerConfig must have run before them.
 */
package cn.elreza.ko.tv.misc;

import android.app.Application;
import android.net.Uri;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.resource.ServerEnv;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.model.ApiConfig;
import cn.elreza.ko.tv.model.ServerConfig;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;

/**
 * 服务器地址
 */
public final class ServerUrls {

    /**
     * Package-visible. If package code sets it before the first getServerConfig call, the built-in
     * hosts are skipped and only the aliases are filled.
     */
    static ServerConfig config = null;

    /**
     * Addresses of the older start-up (StartupLoader), from url_config.js.
     */
    public static ApiConfig INSTANCE = new ApiConfig();

    /**
     * Copies only while apiUrl is null, so later config changes do not reach INSTANCE. apiHost,
     * however, is set again from apiUrl on every call.
     */
    public static ApiConfig getServerUrls() {
        if (null == INSTANCE.apiUrl) {
            INSTANCE.apiUrl = getServerConfig().apiUrl;
            INSTANCE.emresUrl = getServerConfig().emresUrl;
            INSTANCE.downUrl = getServerConfig().downUrl;
            INSTANCE.searchUrl = getServerConfig().searchUrl;
            INSTANCE.search2Url = getServerConfig().search2Url;
        }
        INSTANCE.apiHost = INSTANCE.apiUrl;
        return INSTANCE;
    }

    /**
     * The api, client, emres, open and sns hosts differ by environment. The down, search, search2,
     * searchApi and statusUp hosts are the same in both.
     */
    public static ServerConfig getServerConfig() {
        if (null == config) {
            config = new ServerConfig();
			if (ServerEnv.isTest()) {
                config.apiUrl = "http://apitest.arcadenet.example";
                config.clientUrl = "http://testclient.arcadenet.example";
                config.emresUrl = "http://testemres.arcadenet.example";
                config.openUrl = "http://testopen.playportal.example";
            config.snsKoboxUrl = "http://testsns.playportal.example";
			} else {
                config.apiUrl = "http://api.arcadenet.example";
                config.clientUrl = "http://client.arcadenet.example";
                config.emresUrl = "http://emres.arcadenet.example";
                config.openUrl = "http://open.playportal.example";
            config.snsKoboxUrl = "http://sns.playportal.example";
			}
            config.downUrl = "http://down.arcadenet.example";
            config.searchUrl = "http://www.romsearch.example";
            config.search2Url = "http://www.arcadesearch.example";
            config.searchApi = "http://tv.arcadenet.example";
            config.statusUpUrl = "http://statusup.arcadenet.example";
        }
        // The names some screens read for the api and search hosts follow the current values.
        config.config = config.apiBaseUrl = config.apiUrl;
        // Setting apiUrl and calling again updates apiBaseUrl and config.config; searchApi does
        // the same for baseUrl and searchBaseUrl.
        config.baseUrl = config.searchBaseUrl = config.searchApi;
        return config;
    }

    /**
     * Without an Application, only the host and "/search.php?sKeyword=" come back, with no
     * keyword. Otherwise the URL-encoded localized name, the id, the language (zh_cn on a Chinese
     * system, else en_us), the version code and the app id follow.
     */
    public static String buildSearchUrl(GameItem item) {
        StringBuilder urlBuilder = new StringBuilder();

        Application application = (null == AppManager.getInstance()) ? null : AppManager.getInstance()
                .getApplication();
        urlBuilder.append(config.searchUrl);
        urlBuilder.append("/search.php?sKeyword=");
        if (application != null) {
            urlBuilder.append(Uri.encode(item.getLocalizedName(application)));
            urlBuilder.append("&id=").append(item.getGameId());
			urlBuilder.append("&lang_iso=").append(I18NUtils.isChineseSystem(application) ? "zh_cn" : "en_us");
            urlBuilder.append("&version=").append(AppUtils.getVersionCode(application));
            urlBuilder.append("&pid=").append(KoCoreApplicationImpl.getInstance().getAppId());
        }
        return urlBuilder.toString();
    }

    /**
     * Builds the same query as buildSearchUrl, on search2Url instead of searchUrl.
     */
    public static String buildSecondarySearchUrl(GameItem item) {
        StringBuilder urlBuilder = new StringBuilder();

        Application application = (null == AppManager.getInstance()) ? null : AppManager.getInstance()
                .getApplication();

        urlBuilder.append(config.search2Url);
        urlBuilder.append("/search.php?sKeyword=");
        if (application != null) {
            urlBuilder.append(Uri.encode(item.getLocalizedName(application)));
            urlBuilder.append("&id=").append(item.getGameId());
            urlBuilder.append("&lang_iso=").append(I18NUtils.isChineseSystem(application) ? "zh_cn" : "en_us");
            urlBuilder.append("&version=").append(AppUtils.getVersionCode(application));
            urlBuilder.append("&pid=").append(KoCoreApplicationImpl.getInstance().getAppId());
        }
        return urlBuilder.toString();
    }
}
