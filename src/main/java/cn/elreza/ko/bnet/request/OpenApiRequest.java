/*
 * Request type for the open API, with a static helper that joins a host, directory, file and act
 * into a URL.
 */
package cn.elreza.ko.bnet.request;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;

public class OpenApiRequest extends KORequest {

    private static final Logger logger = Logger.getLogger(OpenApiRequest.class);

    public OpenApiRequest(final String act) {
        super("http://open.calvilio.com", 80, "wc3", act);
        this.host = "http://open.calvilio.com";
    }

    public static final String buildUrl(final String host, final String dir, final String file, final String act) {
        StringBuffer sb = new StringBuffer();
        String _host = host != null ? host : "";
        if (!_host.startsWith("http://") && !_host.startsWith("https://")) {
            sb.append("http://");
        }
        sb.append(_host);
        if (TextUtils.isEmpty(dir)) {
        } else {
            if (!dir.startsWith("/")) {
                sb.append("/");
            }
            sb.append(dir);
        }
        if (TextUtils.isEmpty(file)) {
        } else {
            if (!file.startsWith("/")) {
                sb.append("/");
            }
            sb.append(file);
        }
        // act becomes the only query parameter after ?, so callers append more parameters with &,
        // as UserAvatarManager does.
        if (!TextUtils.isEmpty(act)) {
            sb.append("?act=").append(act);
        }
        return sb.toString();
    }

}
