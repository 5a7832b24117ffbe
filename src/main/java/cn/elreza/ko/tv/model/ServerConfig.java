/*
 * Server address set parsed from JSON, plus transient client-side values. Gson skips the transient
 * fields (URL prefix, port and the base URL strings), so after parsing they keep their
 * initializers or stay null, and they never appear in serialized output.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

/**
 * server config 信息
 */
public class ServerConfig {
    /**
     * Defaults are "tv" and port 80; as transient fields they are never read from the response.
     */
    public transient String apiUrlPrefix = "tv"; // 此选项为url下最前面的tv标示
    public transient int apiPort = 80;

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
    @SerializedName("search_api")
    public String searchApi;
    @SerializedName("client_url")
    public String clientUrl;
    @SerializedName("statusup_url")
    public String statusUpUrl;
    @SerializedName("open_url")
    public String openUrl;
    @SerializedName("sns_calvilio_url")
    public String snsCalvilioUrl;
    @SerializedName("pay_calvilio_url")
    public String payCalvilioUrl;
    @SerializedName("sns_kobox_url")
    public String snsKoboxUrl;

    /**
     * apiUrl and searchApi under the names some screens read; ServerUrls.getServerConfig keeps
     * them equal.
     */
    public transient String config;
    /**
     * Gson never fills these, so they are null after parsing until code assigns them.
     */
    public transient String apiBaseUrl;
    public transient String baseUrl;
    public transient String searchBaseUrl;

    @Override
    public String toString() {
        // The summary leaves out openUrl, snsKoboxUrl and the base URL fields and labels apiUrl as
        // apiHost; null fields print as "null".
        StringBuffer infoBuffer = new StringBuffer();
        infoBuffer.append("{apiHost:").append(apiUrl).append(",apiUrlPrefix:").append(apiUrlPrefix).append(",apiPort:").append(apiPort)
                .append(",down_url:").append(downUrl).append(",emres_url:").append(emresUrl).append(",search_url:").append(searchUrl)
                .append(",search2_url:").append(search2Url).append(",search_api:").append(searchApi).append(",client_url:").append(clientUrl)
                .append(",statusup_url:").append(statusUpUrl).append(",sns_calvilio_url:").append(snsCalvilioUrl).append(",pay_calvilio_url:")
                .append(payCalvilioUrl);
        return infoBuffer.toString();
    }
}
