package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

/**
 * API配置信息
 */
public class ApiConfig {

    /**
     * Gson skips transient fields, so deviceType and port always keep these defaults whatever the
     * JSON holds.
     */
    public transient String deviceType = "tv";

    public transient int port = 80;

    @SerializedName("api_url")
    public String apiUrl;

    @SerializedName("down_url")
    public String downUrl;

    @SerializedName("emres_url")
    public String emresUrl;

    @SerializedName("search_url")
    public String searchUrl;

    @SerializedName("search2_url")
    public String search2Url;

    /**
     * apiUrl under the name the download screens read; ServerUrls.getServerUrls keeps it equal.
     */
    public transient String apiHost;
}
