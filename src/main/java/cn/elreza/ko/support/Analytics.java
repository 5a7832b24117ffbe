/*
 * Static wrappers over the MobclickAgent analytics SDK for tracking setup, page timing on activity
 * resume and pause, and error reports. Custom events go to the SDK and are also uploaded to the
 * app server through Uploader.
 */
package cn.elreza.ko.support;

import android.app.Activity;
import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.ResultCallback;
import cn.elreza.ko.support.upload.Uploader;
import cn.elreza.ko.support.upload.request.UploadRequest;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计分析接口
 */
public class Analytics {

    private static final Logger LOG = Logger.getLogger(Analytics.class);
    
    /**
     * Automatic activity timing is turned off because pages are timed by the resume and pause
     * hooks below.
     */
    public static final void initTracking() {
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }
    
    public static final void onActivityResume(Activity activity) {
        MobclickAgent.onPageStart(activity.getClass().getSimpleName());
        MobclickAgent.onResume(activity);
    }
    
    public static final void onActivityPause(Activity activity) {
        MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
        MobclickAgent.onPause(activity);
    }
    
    public static final  void recordEvent(Context context,UploadRequest request,ResultCallback<ApiResult<Void>> callback){
    	// A null request or a count of zero or less sends nothing to the SDK or the server, and
    	// the callback never fires.
    	if (request!=null && request.count>0) {
            // Attributes go to the SDK only when some putParam call set its flag.
            if (request.params.size()>0) {
                MobclickAgent.onEvent(context, request.eventId,request.params);
            } else {
                MobclickAgent.onEvent(context, request.eventId);
            }
            Uploader.send(context,request,callback);
        }
    }
    
    public static final void reportError(Context context,String error){
    	MobclickAgent.reportError(context, error);
    }
    
    public static final void onPageEnd(String name) {
        MobclickAgent.onPageEnd(name);
    }
}
