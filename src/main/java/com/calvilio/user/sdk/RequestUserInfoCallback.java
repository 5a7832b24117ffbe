/*
 * Handles the user info reply that completes a login. On data, the returned UserInfoEntry is
 * marked as the current user and filled with the id, token and type of the account given at
 * construction. It is then stored through manager.updateUserInfo and reported with code 0 and the
 * server message. On an empty reply, a request error or a failed response, manager.updateUserInfo
 * is called with null before the failure is reported.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.net.type.KOInteger;

import com.calvilio.engine.sdk.bean.UserInfoEntry;

/**
 * User info callback
 **/
class RequestUserInfoCallback extends SimpleRequestCallback<UserInfoEntry> {

    final UserManager manager;

    private UserManager.AccountEntry account;

    public RequestUserInfoCallback(UserManager manager, UserManager.AccountEntry account) {
        this.manager = manager;
        this.account = account;
    }

    public void handleResponse(Response<UserInfoEntry> result) {
        if (result != null && result.data != null) {
            UserInfoEntry user = result.data;
            user.isMe = true;
            // The account's values replace whatever the reply carries for id, token and type, and
            // the int id is wrapped in a KOInteger.
            user.userID = new KOInteger(account.id);
            user.token = account.token;
            user.type = account.type;
            manager.updateUserInfo(user);
            manager.noticeOperateReuslt(0, result.message);
        } else {
            manager.updateUserInfo(null);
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
        manager.updateUserInfo(null);
        manager.noticeOperateReuslt(nErrorCode, errMsg);
        handleRequestError(manager.mContext, nErrorCode, errMsg);
    }

    @Override
    public void onResponseFailure(Response result) {
        super.onResponseFailure(result);
        manager.updateUserInfo(null);
        manager.noticeOperateReuslt(result.code, result.message);
        handleResponseError(manager.mContext, result);
    }

    @Override
    public void onResponseSucceed(Response<UserInfoEntry> object) {
        Response<UserInfoEntry> result = object;
        handleResponse(result);
    }

}
