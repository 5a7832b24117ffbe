/*
 * Handles the server's answer to an update check for UpdateManager, which it holds weakly. A reply
 * counts as an update only when its version code is above the installed one. In that case the
 * reply is cached and the next check time is pushed back by the reply's delay. Business errors and
 * transport failures both reach the listener as onFailure with a message.
 */
package cn.elreza.ko.support.update;

import android.content.Context;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.ResultCallback;
import cn.elreza.ko.support.prefs.PrefKeys;
import cn.elreza.ko.support.prefs2.SupportPrefs;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;

import java.lang.ref.WeakReference;

final class UpdateCheckCallback implements ResultCallback<ApiResult<UpdateResponse>> {

    private WeakReference<UpdateManager> mRef;
    
    public UpdateCheckCallback(UpdateManager manager) {
        mRef = new WeakReference<UpdateManager>(manager);
    }
    
    @Override
    public void onStart() {
        //do nothing
        
    }

    @Override
    public void onFinish() {
        //do nothing
        
    }

    @Override
    public void onSuccess(ApiResult<UpdateResponse> result) {
        final UpdateManager manager = mRef.get();
        UpdateResponse response = result.data;
        // If the manager or its context has been collected, the result is dropped with no listener
        // call.
        if (manager != null) {
            Context ctx = manager.contextRef.get();
            if (ctx != null) {
                if (response != null) {
                    if (DeviceUtil.getVersionCode(ctx) < response.getLatestVersionCode()) {
                        
                        // 保存本次检查更新的响应报文, 并推迟下次检查更新的时间
                        final String key = PrefKeys.lastUpdateResponse.concat(String.valueOf(manager.productId));
                        PrefUtils.writeObject(PrefUtils.openForWrite(ctx, "Support"), key, response);
                        // The stored check time defaults to now, and the later of it and now is
                        // used, so the delay is never added to a past time. For example, a stored
                        // time 2 days ahead plus a 1-day delay gives 3 days from now, while a
                        // stale stored time plus 1 day gives now plus 1 day.
                        final long current = SupportPrefs.getLong(ctx, 
                                PrefKeys.lastCheckUpdateTime.concat(String.valueOf(manager.productId)), System.currentTimeMillis());
                        PrefUtils.writeLong(PrefUtils.openForWrite(ctx, "Support"),
                                PrefKeys.lastCheckUpdateTime.concat(String.valueOf(manager.productId)),
                                Math.max(current, System.currentTimeMillis()) + response.getDelayMillis());
                        if (manager.listener != null) {
                            manager.listener.onUpdateChecked(true, response);
                        }
                    } else {
                        // With no newer version the check time is left alone, so the next
                        // checkUpdate asks the server again.
                        if (manager.listener != null) {
                            manager.listener.onUpdateChecked(false, null);
                        }
                    }
                } else {
                    if (manager.listener != null) {
                        manager.listener.onUpdateChecked(false, null);
                    }
                }
            }
        }
    }

    @Override
    public void onBusinessError(ApiResult<UpdateResponse> result) {
        final UpdateManager manager = mRef.get();
        if (manager != null && manager.listener != null) {
            manager.listener.onFailure(result.message);
        }
        
    }

    @Override
    public void onFailure(int code, String message) {
        final UpdateManager manager = mRef.get();
        if (manager != null && manager.listener != null) {
            manager.listener.onFailure(message);
        }
        
    }
}
