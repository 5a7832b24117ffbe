/*
 * Event upload request that holds the server request and the subset of its parameters also
 * reported as analytics attributes.
 */
package cn.elreza.ko.support.upload.request;

import cn.elreza.ko.net.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件上传请求
 */
public final class UploadRequest {

    public int count;
    public String eventId;
    public Map<String, String> params = new HashMap<String, String>();
    public ApiRequest requestParams;

    public UploadRequest(String controller, String action, String appKey) {
        this.requestParams = new ApiRequest(controller, action, appKey);
    }

    /**
     * Every value goes to the server request; only flagged ones also go to the SDK event.
     */
    public final void putParam(String key, String value, boolean separateUploadForDimension) {
        if (separateUploadForDimension) {
            this.params.put(key, value);
        }
        this.requestParams.put(key, value);
    }
    
}
