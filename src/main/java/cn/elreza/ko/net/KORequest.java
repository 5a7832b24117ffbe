/*
 * Wraps an HTTP request's parameters and URL. Each constructor copies the static pid, version and
 * channel into the parameters, so config should be called before any request is built. getFullUrl
 * joins scheme, host, optional port, prefix and relative path on first use and caches the result.
 * generateJson4Params packs every parameter into one JSON object, optionally encrypts it, and
 * replaces the parameters with a single "data" entry. It also keeps the unencrypted JSON text that
 * toPlainString prints.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.EncryptUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对http请求的封装
 */
public class KORequest extends RequestParams {

    private static final Logger LOG = Logger.getLogger(KORequest.class);

    /**
     * 服务器默认地址
     */
    public static final String HOST_DEFAULT = "www.elreza.cn";
    /**
     * 服务器默认端口
     */
    public static final int PORT_DEFAULT = 80;

    /**
     * http协议
     */
    public static final String SCHEME = "http://";

    /**
     * Shared by every instance and read only when a request is constructed. Until config runs they
     * hold 0, 0 and null.
     */
    public static int pid;
    public static int versionCode;
    public static String channel;

    /**
     * 服务器地址
     */
    public String host = HOST_DEFAULT;
    /**
     * 服务器请求端口
     */
    public int port = PORT_DEFAULT;
    /**
     * 主机和http请求之间的路径
     */
    public String prefix = "";
    /**
     * 相对路径，整个请求的除存放主机+端口之外的部分
     */
    protected String mRelativeUrl;
    /**
     * 完整路径=主机+前缀+相对路径
     */
    protected String mFullUrl;


    /**
     * 请求参数是否需要加密，默认为是
     */
    public boolean isParamRequireEncrypt = true;

    /**
     * 用于存储最原始的参数
     */
    private String mRawParams;

    /**
     * 初始化参数，在使用API相关功能之前必须先初始化
     */
    public static void config(int pid, int versionCode, String channel) {
        KORequest.pid = pid;
        KORequest.versionCode = versionCode;
        KORequest.channel = channel;
    }

    /**
     * When isHttp is false the string is taken as a complete URL, so getFullUrl returns it
     * unchanged, without host, prefix or scheme.
     */
    public KORequest(String relativeUrl, boolean isHttp) {
        if (isHttp) {
            this.mRelativeUrl = relativeUrl;
        } else {
            this.mFullUrl = relativeUrl;
        }
        initBuiltInParams();
    }

    public KORequest(String relativeUrl) {
        this(relativeUrl, true);
    }

    /**
     * No relative path is set, so getFullUrl yields only host, port and prefix.
     */
    public KORequest(String host, int port) {
        this.host = host;
        this.port = port;
        initBuiltInParams();
    }

    public KORequest(String host, int port, String prefix) {
        this.host = host;
        this.port = port;
        this.prefix = prefix;
        initBuiltInParams();
    }

    /**
     * Port stays PORT_DEFAULT, so no ":port" appears in the URL.
     */
    public KORequest(String host, String prefix, String relativeRawUrl) {
        this.host = host;
        this.prefix = prefix;
        this.mRelativeUrl = relativeRawUrl;
        initBuiltInParams();
    }

    public KORequest(String host, int port, String prefix, String relativeRawUrl) {
        this.host = host;
        this.port = port;
        this.prefix = prefix;
        this.mRelativeUrl = relativeRawUrl;
        initBuiltInParams();
    }

    public String generateJson4Params() {
        JSONObject jsObjc = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                jsObjc.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LOG.e("Failed to put params to JSONObject.", e);
        }
        // The unencrypted JSON text is kept for toPlainString, whatever the encryption flag.
        mRawParams = jsObjc.toString();
        String resParams = mRawParams;
        if (!TextUtils.isEmpty(mRawParams)) {
            // 需要加密
            if (isParamRequireEncrypt) {
                try {
                    // 所有请求参数需要加密
                    resParams = EncryptUtils.encrypt(mRawParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    LOG.e("Failed to encrypt params in Json.", e);
                    // An empty result makes the check below skip the swap, so the original
                    // parameters stay in place after a failed encryption.
                    resParams = "";
                }
            }
        } else {
            resParams = "";
        }
        if (!TextUtils.isEmpty(resParams)) {
            // A second call would pack the existing "data" entry again, so this method should run
            // once per request.
            urlParams.clear();
            urlParams.put("data", resParams);
        }
        return resParams;
    }

    public String getFullUrl() {
        if (TextUtils.isEmpty(mFullUrl)) {
            String prefix = this.prefix;
            // Port 80 is left out of the host part.
            String host = port == PORT_DEFAULT ? this.host : this.host + ":" + port;
            if (!TextUtils.isEmpty(prefix)) {
                // 主机地址后面一定有1个"/"前缀，如果没有，在这里手动加上
                if (!this.prefix.startsWith("/")) {
                    prefix = "/" + this.prefix;
                }
            }
            if (mRelativeUrl != null) {
                if (mRelativeUrl.startsWith("/")) {
                    mFullUrl = host + prefix + mRelativeUrl;
                } else {
                    mFullUrl = host + prefix + "/" + mRelativeUrl;
                }
            } else {
                mFullUrl = host + prefix;
            }

            String lowerUrl = mFullUrl.toLowerCase(Locale.getDefault());
            if (!lowerUrl.startsWith(SCHEME) && !lowerUrl.startsWith("https://")) {
                mFullUrl = SCHEME + mFullUrl;
            }

        }
        return mFullUrl;
    }

    public String getUrlWithQueryString() {
        // The true flag asks AsyncHttpClient to encode the URL before it appends the parameters as
        // a query string.
        return AsyncHttpClient.getUrlWithQueryString(true, getFullUrl(), this);
    }

    public void initBuiltInParams() {
        this.put("version", String.valueOf(versionCode));
        // The int goes through the overload below, so it is stored as its decimal string.
        this.put("pid", pid);
        this.put("channel", channel);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReqUrl: ").append(getFullUrl()).append("\r\n");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * 请求URL的格式类似下面的格式：
     * http://sdf?data=....
     */
    public String toPlainString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getFullUrl());
        // 目前data参数的key是固定的"data"
        sb.append("?data=").append(mRawParams);
        return sb.toString();
    }

    /**
     * RequestParams需要提供GET参数大多是构造器，在此处提供一些方便的put方法
     */

    public void put(String key, double value) {
        // Each overload turns the value into its String.valueOf text and stores it under the
        // inherited string put, e.g. 1.5f becomes "1.5" and true becomes "true".
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, short value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }
}
