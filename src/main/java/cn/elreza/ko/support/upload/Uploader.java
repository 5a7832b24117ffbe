/*
 * Sends an analytics event's prepared request parameters to the server through a new ApiCaller,
 * expecting no response payload.
 */
package cn.elreza.ko.support.upload;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.ResultCallback;
import cn.elreza.ko.support.upload.request.UploadRequest;

public class Uploader {
	
    private static final Logger LOG = Logger.getLogger(Uploader.class);
    
    /**
     * The request must be non-null; Analytics.recordEvent checks this before calling.
     */
    public static final void send(Context context, UploadRequest request, ResultCallback<ApiResult<Void>> callback) {
        final ApiCaller<Void> caller = new ApiCaller<Void>();
        caller.request(context, request.requestParams, Void.class, callback);
    }
    
}
