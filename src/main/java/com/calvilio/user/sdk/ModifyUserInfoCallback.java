/*
 * Handles the reply to a user info change. The reply body is Void, so on success the nickname and
 * avatar URL kept from the submitted UserInfoEntry are copied into manager.mUserInfo and code 9 is
 * reported. Errors and failures are logged and report their own code and message.
 */
package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import com.calvilio.engine.sdk.bean.UserInfoEntry;

/**
 * Modify userinfo callback
 **/
class ModifyUserInfoCallback extends SimpleRequestCallback<Void> {

    final UserManager manager;
    private UserInfoEntry info;

    public ModifyUserInfoCallback(UserManager mAccountManager, UserInfoEntry user) {
        manager = mAccountManager;
        info = user;
    }

    public void handleResponse(Response<Void> result) {
        // Only nickName and headUrl are copied; other fields of the local user info stay as they
        // were.
        manager.mUserInfo.nickName = info.nickName;
        manager.mUserInfo.headUrl = info.headUrl;
        manager.noticeOperateReuslt(9, "Modify userinfo success");
    }

    @Override
    public void onRequestError(int errorCode, String msg) {
        super.onRequestError(errorCode, msg);
        UserManager.LOG.r("Modify nick name Error code:" + errorCode+" msg:"+ msg);
        manager.noticeOperateReuslt(errorCode, msg);

    }

    @Override
    public void onResponseFailure(Response result) {
        super.onResponseFailure(result);
        UserManager.LOG.r("Modify nick name Failure status:" + result.status+" code:"+ result.code+" msg:"+result.message);
        manager.noticeOperateReuslt(result.code, result.message);
    }

    @Override
    public void onResponseSucceed(Response<Void> object) {
        Response<Void> result = object;
        handleResponse(result);
    }
}
