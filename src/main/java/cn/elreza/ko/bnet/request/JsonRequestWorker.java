/*
 * Request worker that runs the base constructor with true, then turns off building request params
 * as JSON and turns off response decryption.
 */
package cn.elreza.ko.bnet.request;

import cn.elreza.ko.net.KORequestWorker;

public final class JsonRequestWorker<RESULT> extends KORequestWorker<RESULT> {
    /**
     * 构造函数
     */
    private JsonRequestWorker(byte ignored) {
        super(true);
    }

    public JsonRequestWorker() {
        this((byte) 0);
        buildRequestParams2Json = false;
        isResponseEncrypted = false;
    }
}
