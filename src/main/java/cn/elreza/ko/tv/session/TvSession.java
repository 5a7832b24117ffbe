/*
 * API request bound to the server address, port and device type read from ServerUrls; only the
 * request path varies per instance.
 */
package cn.elreza.ko.tv.session;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.tv.misc.ServerUrls;

public class TvSession extends ApiRequest {

    private static final Logger log = Logger.getLogger(TvSession.class);

    public TvSession(String path) {
        super(ServerUrls.getServerUrls().apiUrl, ServerUrls.getServerUrls().port, ServerUrls.getServerUrls().deviceType, path);
    }
}
