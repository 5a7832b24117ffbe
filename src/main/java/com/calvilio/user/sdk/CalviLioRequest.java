/*
 * KORequest aimed at the account server's wc3 path. Each request names its action, such as
 * login.do or userinfo.do, and uses the default port.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.KORequest;

/**
 * 账号服务器请求：微信扫码页(ubind.do, ulogin.do)和账号接口都在这个主机的wc3目录下
 */
public class CalviLioRequest extends KORequest {

    /**
     * 账号服务器地址
     */
    public static final String HOST = "open.tvportal.example";

    public static final String PREFIX = "wc3";

    public CalviLioRequest(String act) {
        // PORT_DEFAULT comes from KORequest, and act becomes the last path element.
        super(HOST, PORT_DEFAULT, PREFIX, act);
    }
}
