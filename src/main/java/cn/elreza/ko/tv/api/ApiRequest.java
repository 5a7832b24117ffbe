/*
 * Builds request objects for the server API on top of KORequest, and offers a static helper that
 * assembles an http URL string from a host, two path parts and an act query value.
 */
package cn.elreza.ko.tv.api;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.tv.misc.ServerUrls;

public class ApiRequest extends KORequest {

    private static final Logger logger = Logger.getLogger(ApiRequest.class);

    /**
     * @param actName The api act name .
     */
    public ApiRequest(String actName) {
        // Reads the API address, port and path prefix from the shared server configuration each
        // time this constructor runs, and passes them with the act name to the superclass.
        super(ServerUrls.getServerConfig().apiUrl, ServerUrls.getServerConfig().apiPort, ServerUrls.getServerConfig().apiUrlPrefix, actName);
    }

    public ApiRequest(final String apiUrl, final byte needMerge) {
        super(apiUrl, false);
    }

    /**
     * @param host  The host name .
     */
    public ApiRequest(String host, String basePath, String apiPath) {
        super(host, basePath, apiPath);
    }

    public static final String buildUrl(final String host, final String basePath, final String path, final String act) {
        final StringBuffer url = new StringBuffer();
        final String hostName = (host == null ? "" : host);
        if(!hostName.startsWith("http://") && !hostName.startsWith("https://")){
            url.append("http://");
        }
        url.append(hostName);
        if (!TextUtils.isEmpty(basePath)) {
            if(!basePath.startsWith("/")){
                url.append("/");
            }
            url.append(basePath);
        }
        if (!TextUtils.isEmpty(path)) {
            if(!path.startsWith("/")){
                url.append("/");
            }
            url.append(path);
        }
        if (!TextUtils.isEmpty(act)) {
            url.append("?act=").append(act);
        }
        return url.toString();
    }
}
