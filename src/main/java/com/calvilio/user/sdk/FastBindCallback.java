/*
 * Handles the reply to a request that binds a guest login to a Weixin account. On a reply with
 * data, it builds an AccountEntry from the loginId given at construction and the returned token,
 * then hands it to manager.loginWeixinAccount. Every other outcome goes to
 * manager.noticeOperateReuslt and then to the base class error handlers with manager.mContext.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import com.calvilio.engine.sdk.bean.GuestRegisterEntry;

/**
 * 微信绑定游客登陆回调
 **/
class FastBindCallback extends SimpleRequestCallback<GuestRegisterEntry> {

    final UserManager manager;

    /**
     * Id of the account being bound; only the token is read from the reply.
     */
    private int loginId = 0;

    public FastBindCallback(UserManager mAccountManager, int loginId) {
        manager = mAccountManager;
        this.loginId = loginId;
    }

    public void handleResponse(Response<GuestRegisterEntry> result) {
        if (result != null && result.data != null) {
            GuestRegisterEntry registerId = result.data;
            UserManager.AccountEntry entry = manager.new AccountEntry();
            if (registerId != null) {
                entry.id = loginId;
                entry.token = registerId.token;
            }
            // When data was present, id was just set to loginId, so any non-null payload reaches
            // loginWeixinAccount and returns before the failure notice.
            if (entry.id == loginId) {
                manager.loginWeixinAccount(entry);
                return;
            }
        }
        manager.noticeOperateReuslt(2, "LOGIN FAIL");
        if (result != null) {
            handleResponseError(manager.mContext, result);
    }
    
    }

    @Override
    public void onRequestCancelled() {
        super.onRequestCancelled();
    }

    @Override
    public void onRequestError(int nErrorCode, String errMsg) {
        super.onRequestError(nErrorCode, errMsg);
        manager.noticeOperateReuslt(nErrorCode, errMsg);
        handleRequestError(manager.mContext, nErrorCode, errMsg);
    }

    @Override
    public void onResponseFailure(Response result) {
        super.onResponseFailure(result);
        manager.noticeOperateReuslt(result.code, result.message);
        handleResponseError(manager.mContext, result);
    }

    @Override
    public void onResponseSucceed(Response<GuestRegisterEntry> object) {
        Response<GuestRegisterEntry> result = object;
        handleResponse(result);
    }
}
