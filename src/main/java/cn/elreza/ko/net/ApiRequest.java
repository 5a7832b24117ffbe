/*
 * Describes one API endpoint and its form parameters, inheriting the parameter map from loopj's
 * RequestParams. The URL is either given whole or assembled lazily from host, port, path and
 * subPath, then stored. Before sending, buildParams can fold all parameters into one JSON value
 * under the key data, optionally encrypted. toString combines URL and params into the text
 * ResponseCache hashes for its file names.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.Crypto;

import com.loopj.android.http.RequestParams;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends RequestParams {
    private static final Logger logger = Logger.getLogger(ApiRequest.class);
    /**
     * Used only when getUrl builds the URL; port 80 is left out of it.
     */
    public String host = "www.api-server.example";
    public int port = 80;
    public String path = "";
    public boolean encrypt = true;
    private String url;
    private String subPath;

    public ApiRequest(String url) {
        super();
        this.url = url;
    }

    public ApiRequest(String host, int port, String path, String subPath) {
        super();
        this.host = host;
        this.port = port;
        this.path = path;
        this.subPath = subPath;
    }

    /**
     * Port keeps its default 80, so no port appears in the URL.
     */
    public ApiRequest(String host, String path, String subPath) {
        this.host = host;
        this.path = path;
        this.subPath = subPath;
    }

    public final String getUrl() {
        if (TextUtils.isEmpty(this.url)) {
            String p = this.path;
            if (!TextUtils.isEmpty(p) && !this.path.startsWith("/")) {
                p = "/" + this.path;
            }
            String h = this.port != 80 ? this.host + ":" + this.port : this.host;
            if (this.subPath != null) {
                if (this.subPath.startsWith("/")) {
                    this.url = h + p + this.subPath;
                } else {
                    this.url = h + p + "/" + this.subPath;
                }
            } else {
                this.url = h + p;
            }
            if (!this.url.toLowerCase().startsWith("http://") && !this.url.toLowerCase().startsWith("https://")) {
                this.url = "http://" + this.url;
            }
        }
        return this.url;
    }

    /**
     * Turns every string param into one JSON object, encrypts it when encrypt is set, and replaces
     * all params with data set to that text. On encryption failure it returns empty and leaves the
     * params as they were. With no params the JSON is {}, which is not empty, so data is still
     * set. Each call wraps the current params again, so a second call nests the earlier data
     * value.
     */
    public final String buildParams() {
        String params;
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : this.urlParams.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logger.errorWithCause("Failed to put params to JSONObject.", e);
        }
        String jsonString = jsonObject.toString();
        if (!TextUtils.isEmpty(jsonString)) {
            if (this.encrypt) {
                try {
                    params = Crypto.encrypt(jsonString);
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.errorWithCause("Failed to encrypt params in Json.", e);
                    params = "";
                }
            } else {
                params = jsonString;
            }
        } else {
            params = "";
        }
        if (!TextUtils.isEmpty(params)) {
            this.urlParams.clear();
            this.urlParams.put("data", params);
        }
        return params;
    }

    /**
     * Gives ReqUrl: followed by the URL, then CRLF and the params' own text; ResponseCache hashes
     * this string, so any change in URL or params selects another cache file.
     */
    @Override public String toString() {
        String buffer = "";
        String buffer2 = buffer + ("ReqUrl: " + getUrl());
        String params = super.toString();
        return buffer2 + "\r\n" + (buffer + params);
    }
}
