/*
 * Handles the reply to a guest registration request. A reply with data becomes an AccountEntry
 * holding the returned user id and token, which manager.saveGuestAccount stores. When
 * fetchUserInfo was set at construction, the same entry is then passed to manager.requestUserInfo.
 * A null reply or empty data reports code 2 "LOGIN FAIL", while request errors and failed
 * responses pass their own code and message to manager.noticeOperateReuslt before the base class
 * error handling.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import com.calvilio.engine.sdk.bean.GuestRegisterEntry;

/**
 * 游客登录回调
 **/
class GuestRegisterCallback extends SimpleRequestCallback<GuestRegisterEntry> {

    final UserManager manager;

    /**
     * When false, registration ends after saving and no user info request follows.
     */
    private boolean fetchUserInfo = false;

    public GuestRegisterCallback(UserManager mAccountManager, boolean fetchUserInfo) {
        manager = mAccountManager;
        this.fetchUserInfo = fetchUserInfo;
    }

    public void handleResponse(Response<GuestRegisterEntry> result) {
        if (result != null && result.data != null) {
            GuestRegisterEntry registerId = result.data;
            if (registerId != null) {
                UserManager.AccountEntry entry = manager.new AccountEntry();
                entry.id = Integer.valueOf(registerId.userId);
                entry.token = registerId.token;
                // Saving comes before the info request, so the guest account is stored even if
                // that request later fails.
                manager.saveGuestAccount(entry);
                if (fetchUserInfo) {
                    manager.requestUserInfo(entry);
                }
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
