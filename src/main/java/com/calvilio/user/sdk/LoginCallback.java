/*
 * Handles the token reply for an existing account. The new token is written into the AccountEntry
 * given at construction, so the caller's object is changed. The account is then saved as guest or
 * Weixin by its type and passed to manager.requestUserInfo. An empty reply reports code 2 "LOGIN
 * FAIL", while request errors and failed responses report their own code and message, then run the
 * base class error handling.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 登录回调
 **/
class LoginCallback extends SimpleRequestCallback<TokenData> {
    final UserManager manager;

    private UserManager.AccountEntry account;

    public LoginCallback(UserManager manager, UserManager.AccountEntry account) {
        this.manager = manager;
        this.account = account;
    }

    public void handleResponse(Response<TokenData> result) {
        if (result != null && result.data != null) {
            TokenData token = result.data;
            account.token = token.token;
            // type 0 is a guest account
            if (account.type == 0) {
                manager.saveGuestAccount(account);
            } else {
                manager.saveWeixinAccount(account);
            }
            // Runs after saving, so the account with its new token is stored before the info
            // request is made.
            manager.requestUserInfo(account);
        } else {
            manager.noticeOperateReuslt(2, "LOGIN FAIL");
            if (result != null) {
                handleResponseError(manager.mContext, result);
            }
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
    public void onResponseSucceed(Response<TokenData> object) {
        Response<TokenData> result = object;
        handleResponse(result);
    }
}
